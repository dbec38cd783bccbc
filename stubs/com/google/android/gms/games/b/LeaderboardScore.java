// Stand-in for Play Games' LeaderboardScore: one player's entry on a leaderboard.
package com.google.android.gms.games.b;

import com.google.android.gms.games.Player;

public final class LeaderboardScore {
  private final Player holder;
  private final long rank;

  public LeaderboardScore(Player holder, long rank) {
    this.holder = holder;
    this.rank = rank;
  }

  /** getScoreHolder */
  public Player l() {
    return holder;
  }

  /** getRank: 1 = best */
  public long b() {
    return rank;
  }
}
