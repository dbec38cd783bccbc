package evderix.doubletripleslots;

import android.content.DialogInterface;

/**
 * Click handler that cancels the clicked dialog for any button; cancelling, unlike dismissing,
 * also fires a cancel listener if set.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    CancelDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
