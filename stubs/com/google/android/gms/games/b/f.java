// Stand-in for Play Games' LeaderboardScoreBuffer: the loaded entries of a leaderboard.
package com.google.android.gms.games.b;

import java.util.List;

public final class f {
  private List<LeaderboardScore> scores;

  public f(List<LeaderboardScore> scores) {
    this.scores = scores;
  }

  /** getCount */
  public int a() {
    return scores.size();
  }

  /** get */
  public LeaderboardScore b(int index) {
    return scores.get(index);
  }

  /** release: the entries are gone afterwards. */
  public void b() { scores = List.of(); }
}
