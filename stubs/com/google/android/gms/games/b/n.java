// Stand-in for Play Games' Leaderboards.LoadScoresResult: status, leaderboard and its entries.
package com.google.android.gms.games.b;

import com.google.android.gms.common.api.Status;

public final class n implements com.google.android.gms.common.api.q {
  private final String leaderboard;
  private final f scores;

  public n(String leaderboard, f scores) {
    this.leaderboard = leaderboard;
    this.scores = scores;
  }

  /** getStatus */
  public Status b() {
    // Always success here; a real result can carry a failure status.
    return new Status(0);
  }

  /** getLeaderboard (its id) */
  public String c() {
    return leaderboard;
  }

  /** getScores */
  public f d() {
    return scores;
  }
}
