package evderix.doubletripleslots;

import android.content.DialogInterface;

/**
 * Click handler that finishes the held MainActivity for any button it is attached to; the dialog
 * itself is not closed here.
 */
final class FinishActivityListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    FinishActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
