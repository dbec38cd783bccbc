// Stand-in for the Play Games sign-in helper (BaseGameUtils' GameHelper): sign-in succeeds when asked and is remembered, so later starts sign in by themselves.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
  public interface GameHelperListener {
    void onSignInFailed();

    void onSignInSucceeded();
  }

  private final Activity activity;
  /**
   * Every sign-in gets this one fixed player id, where the real helper connects as the Google
   * account the player picks.
   */
  private final GoogleApiClient client = new GoogleApiClient("player");
  private GameHelperListener listener;

  public GameHelper(Activity activity) {
    this.activity = activity;
  }

  public void setup(GameHelperListener listener) {
    this.listener = listener;
  }

  /** Connects when the player signed in before; otherwise reports the failure. */
  public void onStart(Activity activity) {
    if (prefs().getBoolean("signedIn", false)) connect();
    else listener.onSignInFailed();
  }

  public void beginUserInitiatedSignIn() {
    prefs().edit().putBoolean("signedIn", true).apply();
    connect();
  }

  public boolean isSignedIn() {
    return client.connected;
  }

  public GoogleApiClient getApiClient() {
    return client;
  }

  private void connect() {
    client.connected = true;
    listener.onSignInSucceeded();
  }

  private SharedPreferences prefs() {
    return activity.getSharedPreferences("GAMEHELPER_SHARED_PREFS", Activity.MODE_PRIVATE);
  }
}
