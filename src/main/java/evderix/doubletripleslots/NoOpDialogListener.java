package evderix.doubletripleslots;

import android.content.DialogInterface;

/**
 * Click handler that ignores the click entirely; the dialog and button passed in change nothing.
 */
final class NoOpDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    NoOpDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
