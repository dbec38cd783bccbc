/*
 * Links two Play Games steps: MainActivity.submitScore passes this callback, and it then starts
 * loadHighscores, which checks sign-in again.
 */
package evderix.doubletripleslots;

final class ScoreSubmittedCallback implements com.google.android.gms.common.api.r {
    final MainActivity activity;
    ScoreSubmittedCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the result and always asks the activity to load highscores.
     */
    @Override
    public final void a(com.google.android.gms.common.api.q result) {
        activity.loadHighscores();
    }
}
