/*
 * Handles a click by passing it to the owning activity's signIn method.
 */
package evderix.doubletripleslots;

import android.view.View;

final class SignInClickListener implements View.OnClickListener {
   final LeaderboardActivity activity;

   SignInClickListener(LeaderboardActivity activity){
      this.activity = activity;
   }
    
   @Override
    public final void onClick(View view){
        this.activity.signIn();
    }
}
