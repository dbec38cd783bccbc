// Stand-in for Play services' GoogleApiClient: the signed-in player's connection to Play Games.
package com.google.android.gms.common.api;

public class GoogleApiClient {
  public final String playerId;
  /**
   * A public flag here; the real client reports this through isConnected().
   */
  public boolean connected;

  public GoogleApiClient(String playerId) {
    this.playerId = playerId;
  }
}
