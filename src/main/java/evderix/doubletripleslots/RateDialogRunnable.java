/*
 * Builds and shows a cancelable rating prompt through the bridge activity. Ok goes to
 * RateSuccessListener and Cancel goes to RateFailureListener; both get this runnable so they can
 * reach owner.activity.
 */
package evderix.doubletripleslots;

import android.app.AlertDialog;

final class RateDialogRunnable implements Runnable {
	final PlatformBridge owner;

	RateDialogRunnable(PlatformBridge bridge) {
		owner = bridge;
	}

	public final void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
		builder
				.setMessage(
						"If you are anjoying the game please rate it on the Play Store")
				.setCancelable(true)
				.setPositiveButton("Ok", new RateSuccessListener(this))
				.setNegativeButton("Cancel", new RateFailureListener(this))
				.setIcon(R.drawable.ic_launcher);

		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
