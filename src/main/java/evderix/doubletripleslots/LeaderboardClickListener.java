/*
 * Handles a click by checking sign-in on the owning activity and, if signed in, starting an
 * activity for result; otherwise it only logs.
 */
package evderix.doubletripleslots;

import android.util.Log;
import android.view.View;

final class LeaderboardClickListener implements View.OnClickListener {
    final LeaderboardActivity activity;
   
    LeaderboardClickListener(LeaderboardActivity activity){
      this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        if(this.activity.isSignedIn()){
            // The result comes back to the activity under request code 5001.
            this.activity.startActivityForResult(com.google.android.gms.games.c.h.a(this.activity.gameHelper.getApiClient()), 5001);
        } else {
            Log.d("evderix", "not signed in");
        }
    }
}
