package evderix.doubletripleslots;

import android.widget.Toast;

/**
 * Shows the held message as a long toast when run, using the bridge's activity field as the
 * context; nothing is shown at construction.
 */
final class ToastRunnable implements java.lang.Runnable {
    final PlatformBridge activity;
    private final CharSequence message;

    ToastRunnable(PlatformBridge activity, CharSequence message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity.activity, this.message, Toast.LENGTH_LONG).show();
    }
}
