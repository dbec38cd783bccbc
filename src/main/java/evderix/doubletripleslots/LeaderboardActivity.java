/*
 * An Android screen with two buttons built on its own GameHelper. onCreate inflates the layout,
 * creates the helper, calls setup with this activity as its listener and wires each button to its
 * click listener, and onStart forwards to the helper. The helper's sign-in callbacks hide or show
 * the sign-in button. isSignedIn and signIn let the click listeners check the sign-in state and
 * start a user-initiated sign-in.
 */
package evderix.doubletripleslots;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import com.google.example.games.basegameutils.GameHelper;

/**
 * Play Games sign-in: one button signs in (hidden once signed in), the other opens the game's Play
 * Games screen.
 */
public class LeaderboardActivity extends Activity implements GameHelper.GameHelperListener {
  GameHelper gameHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.leaderboard);
    gameHelper = new GameHelper(this);
    gameHelper.setup(this);
    findViewById(R.id.sign_in_button).setOnClickListener(new SignInClickListener(this));
    findViewById(R.id.show_leaderboard).setOnClickListener(new LeaderboardClickListener(this));
  }

  @Override
  protected void onStart() {
    super.onStart();
    gameHelper.onStart(this);
  }

  boolean isSignedIn() {
    return gameHelper.isSignedIn();
  }

  void signIn() {
    gameHelper.beginUserInitiatedSignIn();
  }

  @Override
  public void onSignInSucceeded() {
    findViewById(R.id.sign_in_button).setVisibility(View.GONE);
  }

  @Override
  public void onSignInFailed() {
    findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
  }
}
