package evderix.doubletripleslots;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateSuccessListener implements DialogInterface.OnClickListener {
	final RateDialogRunnable owner;

	RateSuccessListener(RateDialogRunnable dialogRunnable) {
		owner = dialogRunnable;
	}

	/**
	 * Tracks the success event first, then opens the store page for this package, where an app
	 * takes the store link.
	 */
	public final void onClick(DialogInterface dialog,
			int which) {
		owner.owner.activity.trackEvent("RateDialog", "Success");
		try {
			owner.owner.activity.startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("market://details?id=evderix.doubletripleslots")));
		} catch (ActivityNotFoundException e) {
			// No store app on the device: the dialog just closes.
		}
	}
}
