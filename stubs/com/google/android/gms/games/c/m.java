// Stand-in for Play Games' Players: who is signed in.
package com.google.android.gms.games.c;

import com.google.android.gms.common.api.GoogleApiClient;

public final class m {
  /** getCurrentPlayerId */
  public static String a(GoogleApiClient client) {
    return client.playerId;
  }
}
