/*
 * Builds the Android side around SlotsGame. onCreate gives the game a PlatformBridge pointing back
 * at this activity, puts the game view and a bottom banner into one RelativeLayout, and loads the
 * banner, an interstitial and a GameHelper. The bridge posts each game request to the UI thread,
 * where it lands in the package-private methods here, and every Play Games call checks sign-in
 * first. Lifecycle hooks add a pause or reset for the slot screen while a minigame is in front,
 * and onReady, sign-in, rewarded video and share results call back into gameApp.screen.
 */
package evderix.doubletripleslots;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.c.h;
import com.google.example.games.basegameutils.GameHelper;
import com.jirbo.adcolony.AdColonyV4VCAd;
import platform.PlatformListener;

/**
 * The Android start: runs SlotsGame through the libGDX Android backend in rootLayout, with the
 * banner at the bottom, and answers what the Android PlatformBridge's runnables ask of it.
 */
public class MainActivity extends AndroidApplication
    implements ReadyListener, GameHelper.GameHelperListener, AdColonyV4VCAd.Listener {
  /** Request code of the share sheet; 5001 is the Play Games screens'. */
  static final int SHARE_REQUEST = 5002;
  /**
   * Preference keys in the same order as the dialog labels in openOptionsMenu: the tapped row
   * index picks the key, so both arrays must stay aligned.
   */
  private static final String[] SETTINGS = {"musicEnabled", "soundEnabled", "notificationsEnabled"};

  GameHelper gamesHelper;
  PlatformListener gameListener;
  SlotsGame gameApp;
  RelativeLayout rootLayout;
  private AdView banner;
  private InterstitialAd interstitial;
  /** Held here: SharedPreferences keep their listeners only weakly. */
  private PreferenceChangeListener preferenceListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The bridge keeps this activity, so the game's platform calls end up in this class's methods.
    gameApp = new SlotsGame(new PlatformBridge(this));
    // The game calls onReady through this field once it is built, and only from then on are
    // preference changes forwarded.
    gameApp.readyListener = this;
    gameListener = gameApp;
    rootLayout = new RelativeLayout(this);
    // The game view fills the layout, and the banner added after it is drawn on top, at the bottom
    // centre.
    rootLayout.addView(initializeForView(gameApp), new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    banner = new AdView(this);
    banner.setAdListener(new MainAdListener(this));
    RelativeLayout.LayoutParams bottom = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    bottom.addRule(RelativeLayout.CENTER_HORIZONTAL);
    rootLayout.addView(banner, bottom);
    banner.loadAd();
    setContentView(rootLayout);
    interstitial = new InterstitialAd(this);
    interstitial.setAdListener(new AdClosedListener(this));
    interstitial.loadAd();
    gamesHelper = new GameHelper(this);
    // setup registers this activity for onSignInSucceeded and onSignInFailed; onStart then lets
    // the helper connect.
    gamesHelper.setup(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    gamesHelper.onStart(this);
  }

  /** The backend pauses the game's current screen; with a minigame in front the slot screen pauses too (progress, bonus notification). */
  @Override
  protected void onPause() {
    super.onPause();
    if (minigameInFront()) new PauseTask(this).run();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Matches onPause: the extra call is made only when the game shows something other than the
    // slot screen.
    if (minigameInFront()) new ResetTask(this).run();
  }

  private boolean minigameInFront() {
    // False while the slot screen does not yet exist, so no extra pause or reset runs during
    // start-up.
    return gameApp.screen != null && gameApp.screen() != gameApp.screen;
  }

  /** The game is built: from now on changed preferences reach it; signed in, the leaderboard promo shows. */
  @Override
  public void onReady() {
    preferenceListener = new PreferenceChangeListener(this);
    // Uses the same preferences name that openOptionsMenu reads and writes, so toggles stored
    // there reach the listener.
    getSharedPreferences(SlotGameScreen.preferencesName, MODE_PRIVATE).registerOnSharedPreferenceChangeListener(preferenceListener);
    // The promo is posted here as well, because sign-in may have finished before the game was
    // ready.
    gameApp.screen.postPromo();
  }

  /** Sign-in can come before the game is built: the retry refreshes it later. */
  @Override
  public void onSignInSucceeded() {
    rootLayout.post(new RefreshPanelTask(this));
    rootLayout.postDelayed(new RefreshPanelRetryTask(this), 5000);
    // While the screen is still null, onReady posts the promo later instead.
    if (gameApp.screen != null) gameApp.screen.postPromo();
  }

  @Override
  public void onSignInFailed() {
    Log.i("evderix", "not signed in");
  }

  @Override
  public void onBackPressed() {
    // Back alone never finishes the activity: only the dialog's Exit button does.
    new AlertDialog.Builder(this).setMessage("Exit the game?")
        .setPositiveButton("Exit", new FinishActivityListener(this))
        .setNegativeButton("Cancel", new CancelDialogListener(this)).show();
  }

  /**
   * The game's settings: music, sound and notifications, each stored when tapped; the daily
   * leaderboard and the achievements open from here too.
   */
  @Override
  public void openOptionsMenu() {
    com.badlogic.gdx.t prefs = a(SlotGameScreen.preferencesName);
    boolean[] on = new boolean[SETTINGS.length];
    // A setting that was never stored counts as on.
    for (int i = 0; i < on.length; i++) on[i] = prefs.b(SETTINGS[i], true);
    // Leaderboard and Achievements both go through showPlayGames, which asks for sign-in first
    // when signed out.
    new AlertDialog.Builder(this).setTitle("Settings")
        .setMultiChoiceItems(new String[] {"Music", "Sound", "Notifications"}, on, (dialog, which, checked) -> prefs.a(SETTINGS[which], checked).a())
        .setPositiveButton("OK", new DismissDialogListener(this))
        .setNegativeButton("Leaderboard", (dialog, which) -> showPlayGames(true))
        .setNeutralButton("Achievements", (dialog, which) -> showPlayGames(false)).show();
  }

  private void showPlayGames(boolean dailyLeaderboard) {
    // When signed out, both buttons lead to the sign-in prompt; when signed in, the daily board
    // loads player-centred scores and the achievements load, and each result goes to its callback.
    if (!gamesHelper.isSignedIn()) askSignIn();
    else if (dailyLeaderboard) h.loadPlayerCenteredScores(client(), getString(R.string.leaderboard_daily), new ShowDailyLeaderboardCallback(this));
    else h.loadAchievements(client(), new ShowAchievementsCallback(this));
  }

  private void askSignIn() {
    // Sign-in happens in LeaderboardActivity, which has its own GameHelper and starts a
    // user-initiated sign-in.
    new AlertDialog.Builder(this).setMessage("Sign in to Google Play Games to see the leaderboards and achievements.")
        .setPositiveButton("Sign in", (dialog, which) -> startActivity(new Intent(this, LeaderboardActivity.class)))
        .setNegativeButton("Not now", new NoOpDialogListener(this)).show();
  }

  private GoogleApiClient client() {
    return gamesHelper.getApiClient();
  }

  /**
   * Analytics only reach the Android log, under the tag Analytics, as category: action.
   */
  void trackEvent(String category, String action) {
    Log.i("Analytics", category + ": " + action);
  }

  void setAdsVisible(boolean visible) {
    // GONE rather than INVISIBLE, so a hidden banner takes no space in the layout.
    banner.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  void submitDailyScore(int score) {
    // When signed out, the score is dropped and no callback follows.
    if (gamesHelper.isSignedIn()) h.submitScore(client(), getString(R.string.leaderboard_daily), score, null);
  }

  /** The credits go to the credits leaderboard; then the player's rank is loaded. */
  void submitScore(int score) {
    // The callback ignores the submission result and calls loadHighscores, which checks sign-in
    // again.
    if (gamesHelper.isSignedIn()) h.submitScore(client(), getString(R.string.leaderboard_credits), score, new ScoreSubmittedCallback(this));
  }

  void loadHighscores() {
    if (gamesHelper.isSignedIn()) h.loadPlayerCenteredScores(client(), getString(R.string.leaderboard_credits), new LeaderboardLoadCallback(this));
  }

  void unlockAchievement(String id) {
    if (gamesHelper.isSignedIn()) h.unlock(client(), id);
  }

  void shareToFacebook() {
    // Shares plain text with the Play Store link for this package, and the chooser lets the player
    // pick any app that accepts it.
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
    // SHARE_REQUEST marks this result, so onActivityResult can turn it into onShareCompleted.
    startActivityForResult(Intent.createChooser(share, "Share"), SHARE_REQUEST);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK from the share chooser counts: a cancelled share and results for request code
    // 5001 do nothing here.
    if (requestCode == SHARE_REQUEST && resultCode == RESULT_OK) gameApp.screen.onShareCompleted();
  }

  void showAdColonyAd() {
    // This activity receives the reward callback, and only a successful view calls
    // onVideoCompleted.
    new AdColonyV4VCAd().withListener(this).show();
  }

  @Override
  public void onAdColonyV4VCReward(boolean success) {
    if (success) gameApp.screen.onVideoCompleted();
  }

  void showCreditsLeaderboard() {
    // Request code 5001 keeps this result apart from SHARE_REQUEST in onActivityResult.
    if (gamesHelper.isSignedIn()) startActivityForResult(h.a(client(), getString(R.string.leaderboard_credits)), 5001);
    else askSignIn();
  }

  void showInterstitial() {
    // If no interstitial has loaded yet, nothing is shown and the request is not kept for later.
    if (interstitial.isLoaded()) interstitial.show();
  }

  /** The banner is laid out in onCreate and follows setAdsVisible: nothing more to do. */
  void showBanner() {
  }

  /** The next interstitial loads once one has closed. */
  void onAdClosed() {
    interstitial.loadAd();
  }
}
