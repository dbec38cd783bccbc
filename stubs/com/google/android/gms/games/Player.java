// Stand-in for Play Games' Player.
package com.google.android.gms.games;

public final class Player {
  private final String id;

  public Player(String id) {
    this.id = id;
  }

  /** getPlayerId */
  public String b() {
    return id;
  }
}
