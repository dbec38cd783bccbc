package evderix.doubletripleslots;

import android.content.DialogInterface;

/**
 * Click handler that closes the clicked dialog with dismiss for any button; unlike cancel, this
 * does not fire a cancel listener.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
