// Stand-in for Play Games' leaderboards and achievements: each leaderboard keeps every player's best score and ranks it; the screens are intents.
package com.google.android.gms.games.c;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.b.LeaderboardScore;
import com.google.android.gms.games.b.f;
import com.google.android.gms.games.b.n;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public final class h {
  private static final Map<String, Map<String, Long>> boards = new HashMap<>();
  private static final Map<String, TreeSet<String>> unlocked = new HashMap<>();

  /** getAllLeaderboardsIntent: the game's leaderboards. */
  public static synchronized Intent a(GoogleApiClient client) {
    check(client);
    return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS")
        .putStringArrayListExtra("leaderboards", new ArrayList<>(boards.keySet()));
  }

  /** The player's unlocked achievements. */
  public static synchronized Intent getAchievementsIntent(GoogleApiClient client) {
    check(client);
    return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
        .putStringArrayListExtra("achievements", new ArrayList<>(unlocked.getOrDefault(client.playerId, new TreeSet<>())));
  }

  /** getLeaderboardIntent */
  public static Intent a(GoogleApiClient client, String leaderboard) {
    check(client);
    return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard", leaderboard);
  }

  /** Keeps the player's best score; the callback gets the leaderboard afterwards. */
  public static synchronized void submitScore(GoogleApiClient client, String leaderboard, long score, r callback) {
    check(client);
    // Scores live only in this process's memory, and only a higher score replaces a player's
    // entry; a real leaderboard is kept on Play Games servers and can be set so that lower is
    // better.
    boards.computeIfAbsent(leaderboard, k -> new HashMap<>()).merge(client.playerId, score, Math::max);
    deliver(callback, scores(leaderboard));
  }

  /** Every entry of the leaderboard with its rank (1 = best score). */
  public static synchronized void loadPlayerCenteredScores(GoogleApiClient client, String leaderboard, r callback) {
    check(client);
    // Gives every entry on the board, unlike Play Games, whose player-centred load takes a time
    // span, a collection and a result count and returns only scores around the player.
    deliver(callback, scores(leaderboard));
  }

  public static synchronized void unlock(GoogleApiClient client, String achievement) {
    check(client);
    unlocked.computeIfAbsent(client.playerId, k -> new TreeSet<>()).add(achievement);
  }

  public static void loadAchievements(GoogleApiClient client, r callback) {
    check(client);
    deliver(callback, new q() {});
  }

  private static n scores(String leaderboard) {
    Map<String, Long> board = boards.getOrDefault(leaderboard, new HashMap<>());
    ArrayList<LeaderboardScore> entries = new ArrayList<>();
    for (Map.Entry<String, Long> e : board.entrySet()) {
      long better = board.values().stream().filter(s -> s > e.getValue()).count();
      entries.add(new LeaderboardScore(new Player(e.getKey()), better + 1));
    }
    entries.sort((x, y) -> Long.compare(x.b(), y.b()));
    return new n(leaderboard, new f(entries));
  }

  private static void check(GoogleApiClient client) {
    if (!client.connected) throw new IllegalStateException("GoogleApiClient is not connected yet.");
  }

  /** Results reach their callback from the main looper, as Play services delivers them. */
  private static void deliver(r callback, q result) {
    if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.a(result));
  }
}
