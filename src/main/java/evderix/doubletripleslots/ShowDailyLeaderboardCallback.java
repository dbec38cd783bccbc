package evderix.doubletripleslots;

/**
 * Callback that ignores the result and starts, with request code 5001 as ShowAchievementsCallback
 * does, the intent c.h.a builds from the API client and the leaderboard_daily string.
 */
final class ShowDailyLeaderboardCallback implements com.google.android.gms.common.api.r {
    final MainActivity activity;
    ShowDailyLeaderboardCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.google.android.gms.common.api.q result) {
        activity.startActivityForResult(com.google.android.gms.games.c.h.a(activity.gamesHelper.getApiClient(),
                activity.getString(R.string.leaderboard_daily)), 5001);
    }
}
