/*
 * Handles the rating prompt's Cancel button: it records a RateDialog Failure event through the
 * bridge activity, then cancels the dialog.
 */
package evderix.doubletripleslots;

import android.content.DialogInterface;

final class RateFailureListener implements DialogInterface.OnClickListener {
	final RateDialogRunnable owner;

	RateFailureListener(RateDialogRunnable dialogRunnable) {
		owner = dialogRunnable;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		owner.owner.activity.trackEvent("RateDialog", "Failure");
		dialog.cancel();
	}
}
