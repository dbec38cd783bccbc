/*
 * Subclass of the ads a_2 type whose c() override forwards to onAdClosed on the held MainActivity.
 */
package evderix.doubletripleslots;

final class AdClosedListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;
    AdClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c() {
        activity.onAdClosed();
    }
}
