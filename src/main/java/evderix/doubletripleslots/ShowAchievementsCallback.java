package evderix.doubletripleslots;

/**
 * Callback that ignores the result and starts the intent from getAchievementsIntent for the
 * helper's API client, with request code 5001.
 */
final class ShowAchievementsCallback implements com.google.android.gms.common.api.r {
    final MainActivity activity;
    ShowAchievementsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.google.android.gms.common.api.q result) {
        activity.startActivityForResult(com.google.android.gms.games.c.h.getAchievementsIntent(activity.gamesHelper.getApiClient()), 5001);
    }
}
