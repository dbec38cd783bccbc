/*
 * Robolectric tests that build MainActivity with the preferences an earlier run would have left,
 * then drive the game only through the platform. They use touches converted from the 1280x720
 * world to view pixels, key events, dialog buttons, activity results and lifecycle calls, and run
 * the main looper between steps so that posted work happens. Each test starts with seed(), which
 * fixes the static random and logging, and then start(). spin() swaps the random for one that
 * returns chosen reel indexes. Play Games state is set by writing GameHelper's preference before
 * start() or in signInElsewhere(); leaderboards are read back through rank() and fed by rival().
 */
package evderix.doubletripleslots;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.f.a.b_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.b.f;
import com.google.android.gms.games.b.n;
import com.google.android.gms.games.c.h;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's jobs on the Android start: MainActivity as Robolectric
 * builds it, the game running its frames on the main looper, driven by touches, keys and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * One hour in milliseconds; job26 stores lastBonus one HOUR ago and expects the alarm 2 * HOUR
   * from now, so that assertion holds only while the game's bonus wait is three hours.
   */
  static final long HOUR = 3600000L;
  /** Reel strip indexes (three cells a reel, bottom to top) giving a middle row of 4,4,4 (2000), 3,3,3 (275) or no win. */
  static final int[] SEVENS = {0, 15, 3, 0, 15, 3, 3, 17, 0}, BARS = {0, 12, 3, 0, 12, 3, 3, 13, 0},
      LOSS = {0, 3, 1, 0, 3, 1, 3, 0, 2};

  ActivityController<MainActivity> c;
  MainActivity a;
  /**
   * Read from gameApp.screen after the first frames; the later assertSame checks against it show
   * that a minigame hands control back to this same slots screen, not a new one.
   */
  SlotGameScreen s;

  /**
   * Runs before each test because SlotGameScreen.random and debugLogging are static; without it, a
   * Random that spin() installed in an earlier test would still answer the next test's draws.
   */
  @Before public void seed() {
    SlotGameScreen.random = new Random(42);
    SlotGameScreen.debugLogging = false;
  }

  /**
   * Takes the activity through pause, stop and destroy in lifecycle order; skipped when start()
   * never ran or the activity is already destroyed.
   */
  @After public void end() {
    if (c != null && !a.isDestroyed()) c.pause().stop().destroy();
  }

  /** Stores the preferences (key, value, ...) as an earlier run left them, builds MainActivity and runs its first frames. */
  void start(Object... prefs) {
    // Mode 0 is private; every value is stored as a string whatever its type (true becomes "true",
    // 900 becomes "900"), the form job25 later reads back.
    android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences(SlotGameScreen.preferencesName, 0).edit();
    // Pairs are read two at a time, so an odd number of arguments fails with an index error on the
    // last key.
    for (int k = 0; k < prefs.length; k += 2) e.putString((String) prefs[k], String.valueOf(prefs[k + 1]));
    // commit() writes synchronously, so the values are stored before the activity reads them
    // during setup().
    e.commit();
    // setup() runs create, start, postCreate, resume and visible in that order, so the activity is
    // in front when it returns.
    c = Robolectric.buildActivity(MainActivity.class).setup();
    a = c.get();
    idle(100);
    s = a.gameApp.screen;
    assertNotNull(s);
  }

  /** The player signed in to Play Games on an earlier run (GameHelper remembers it). */
  static void signedIn() {
    // Called before start() or between stop and restart, so the flag is already stored when the
    // activity next comes to the front.
    RuntimeEnvironment.getApplication().getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit().putBoolean("signedIn", true).commit();
  }

  /** The player leaves for the Play Games sign-in screen, signs in there and comes back. */
  void signInElsewhere() {
    // Pause and stop model leaving for the other screen; restart and resume bring the activity
    // back with the flag stored, and the idle lets it react.
    c.pause().stop();
    signedIn();
    c.restart().resume();
    idle(100);
  }

  static void idle(long ms) {
    // Advances the paused main looper's clock by ms and runs every task due by then, so frames and
    // anything posted to the UI thread happen in test time rather than real time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** Runs frames until the condition holds; waits a little for the score thread too. */
  static void await(BooleanSupplier done) throws InterruptedException {
    // The condition is checked before each round. A round sleeps 5 ms of real time for the thread
    // that runs off the looper, then advances 50 ms of looper time. After 300 rounds (15 s of
    // looper time) the test fails with "not reached".
    for (int k = 0; !done.getAsBoolean(); k++) {
      assertTrue("not reached", k < 300);
      Thread.sleep(5);
      idle(50);
    }
  }

  /** A touch at the middle of the actor. */
  void tap(b_2 actor) {
    // The centre is i() plus half of k(), and j() plus half of l().
    float x = actor.i() + actor.k() / 2, y = actor.j() + actor.l() / 2;
    // Adds i() and j() of every object reached through f(), stopping at null, before the sum goes
    // to the world-coordinate overload.
    for (b_2 p = actor.f(); p != null; p = p.f()) { x += p.i(); y += p.j(); }
    tap(x, y);
  }

  /** A touch at a point of the game's 1280x720 world (y up), turned into the game view's pixels. */
  void tap(float x, float y) {
    // Child 0 of rootLayout is taken as the game view; child 1 is the banner that other tests
    // read.
    View v = a.rootLayout.getChildAt(0);
    // Scales to pixels and flips y, since world y grows upward and view y grows downward: on a
    // 1280x720 view the settings point (1210, 142) becomes pixel (1210, 578).
    float vx = x * v.getWidth() / 1280, vy = (720 - y) * v.getHeight() / 720;
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, vx, vy, 0));
  }

  void key(int code) {
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    idle(50);
  }

  /** The game's settings button, then the dialog the platform opens. */
  AlertDialog settings() {
    // The world point where the settings button is expected; every settings() caller depends on
    // it.
    tap(1210, 142);
    idle(50);
    // Only the most recent dialog is available, so the title check confirms it is the settings
    // dialog and not an earlier prompt.
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Settings", shadowOf(d).getTitle());
    return d;
  }

  static void click(AlertDialog d, int button) {
    // performClick runs the button's listener as a click would; the idle then runs whatever that
    // listener posted.
    d.getButton(button).performClick();
    idle(50);
  }

  /** Spins with the reels stopping at the given strip indexes and lets them stop. */
  void spin(int... reels) {
    // Installed before the tap so that the spin's draws return the given indexes in order, one per
    // nextInt call. The bound is ignored, so an index at or above it comes back unchecked. Once
    // the queue is empty, draws fall back to seed 42. With SEVENS, the first nine calls give 0,
    // 15, 3, 0, 15, 3, 3, 17, 0.
    SlotGameScreen.random = new Random(42) {
      final ArrayDeque<Integer> next = new ArrayDeque<>();
      { for (int v : reels) next.add(v); }
      @Override public int nextInt(int bound) { return next.isEmpty() ? super.nextInt(bound) : next.poll(); }
    };
    tap(s.spinButton);
    // 3.5 s of frames must cover the reels stopping and the payout, since callers read credits and
    // banners straight after.
    idle(3500);
  }

  /**
   * Parses whatever creditsLabel.z() returns, so anything but a plain integer there throws
   * NumberFormatException.
   */
  int credits() { return Integer.parseInt(s.creditsLabel.z()); }

  /**
   * Both conditions must hold: an object whose h() is true but whose e() is null counts as not
   * shown.
   */
  static boolean shown(b_2 actor) { return actor.e() != null && actor.h(); }

  static boolean logged(String event) {
    // Compares whole messages under the Analytics tag exactly; any matching entry logged earlier
    // in the same test also counts.
    return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.equals(event));
  }

  /**
   * getDeclaredField looks only at the object's own class, so a field declared in a superclass
   * throws NoSuchFieldException here.
   */
  static Object field(Object o, String name) throws Exception {
    java.lang.reflect.Field fl = o.getClass().getDeclaredField(name);
    fl.setAccessible(true);
    return fl.get(o);
  }

  /** The player's rank on a leaderboard as Play Games reports it (0: not on it). */
  long rank(String board, String player) {
    // A one-element array lets the callback write the result, because a captured local must be
    // effectively final.
    long[] r = {0};
    h.loadPlayerCenteredScores(a.gamesHelper.getApiClient(), board, result -> {
      f scores = ((n) result).d();
      // If several entries match player, the last one wins; with none, r[0] stays 0.
      for (int i = 0; i < scores.a(); i++) if (scores.b(i).l().b().equals(player)) r[0] = scores.b(i).b();
    });
    // One millisecond of looper time runs the callback in case it was posted rather than called at
    // once.
    idle(1);
    return r[0];
  }

  static GoogleApiClient rival(String board, long score) {
    // Each call gets a new id from nanoTime, so every rival is a separate entry on the board; the
    // client is marked connected directly instead of signing in.
    GoogleApiClient r = new GoogleApiClient("rival" + System.nanoTime());
    r.connected = true;
    h.submitScore(r, board, score, null);
    return r;
  }

  /** Job 21: the game's calls reach the activity through the UI thread: toast, promo (sign-in prompt), analytics, banner off behind a minigame and back on. */
  @Test public void job21BridgeCallsReachTheActivityOnTheUiThread() throws Exception {
    start();
    // The promo button is a private field, hence field(); tapped while signed out, it leads to a
    // toast and a sign-in prompt.
    tap((b_2) field(s, "gplayButton"));
    assertNull("posted, not shown from the game's frame", ShadowToast.getLatestToast());
    idle(50);
    assertEquals("Spin another 50 times and win a free prize", ShadowToast.getTextOfLatestToast());
    assertEquals("Sign in to Google Play Games to see the leaderboards and achievements.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    ShadowAlertDialog.getLatestAlertDialog().dismiss();
    spin(LOSS);
    assertTrue(logged("Action: Spin"));
    // Child 1 of rootLayout is the AdView banner, as the cast in job23 shows.
    View banner = a.rootLayout.getChildAt(1);
    assertEquals(View.VISIBLE, banner.getVisibility());
    a.gameApp.a(a.gameApp.catchScreen); // what closing the level-up dialog does
    idle(50);
    assertEquals(View.GONE, banner.getVisibility());
    key(KeyEvent.KEYCODE_BACK); // the minigame catches Back and returns to the slots
    assertSame(s, a.gameApp.screen());
    assertEquals(View.VISIBLE, banner.getVisibility());
  }

  /** Job 22: the tap-coins round from level 3 ends with the rate dialog; Ok tracks success and opens the store page (where an app takes it), Cancel tracks failure. */
  @Test public void job22RateDialogOkAndCancel() throws Exception {
    // 900 XP puts the player at level 3 or above, which by the job's comment ends the round with
    // the rate dialog instead of the interstitial that job23 gets without it.
    start("claimedInitialBonus", true, "experience", 900);
    a.gameApp.a(a.gameApp.tapCoinsScreen);
    // 16 s of frames lets the tap-coins round run to its end and return to the slots.
    idle(16000);
    assertSame(s, a.gameApp.screen());
    AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("If you are anjoying the game please rate it on the Play Store", shadowOf(rate).getMessage());
    click(rate, DialogInterface.BUTTON_POSITIVE);
    assertTrue(logged("RateDialog: Success"));
    // By default Robolectric records started intents without resolving them, so the store intent
    // is captured even though nothing would handle it.
    Intent store = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=evderix.doubletripleslots", store.getDataString());
    ((platform.PlatformBridge) s.adHandler).showRatePrompt();
    idle(50);
    AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
    assertNotSame(rate, again);
    click(again, DialogInterface.BUTTON_NEGATIVE);
    assertTrue(logged("RateDialog: Failure"));
    assertFalse(again.isShowing());
    assertNull(shadowOf(a).getNextStartedActivity());
    // From here on, starting an intent that no activity resolves throws ActivityNotFoundException;
    // the Ok click below must survive that without the activity finishing.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no store app
    ((platform.PlatformBridge) s.adHandler).showRatePrompt();
    idle(50);
    click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
    assertFalse(a.isFinishing());
  }

  /** Job 23: the tap-coins round below level 3 ends with an interstitial, which closes and the next one loads; a banner load lays the root out again. */
  @Test public void job23InterstitialClosesAndBannerRelaysOut() throws Exception {
    start("claimedInitialBonus", true);
    // It must already be loaded at start for the shown-then-reloaded loop below to mean anything.
    InterstitialAd ad = (InterstitialAd) field(a, "interstitial");
    assertTrue(ad.isLoaded());
    a.gameApp.a(a.gameApp.tapCoinsScreen);
    boolean shown = false;
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    // Runs main-looper tasks one at a time so a short unloaded spell between showing and the next
    // load is not skipped. shown latches on the first unloaded check, and the loop ends at the
    // first loaded ad after it. It fails after 5000 tasks.
    for (int k = 0; !(shown && ad.isLoaded()); k++) {
      assertTrue("interstitial shown and the next loaded", k < 5000);
      looper.runOneTask();
      shown |= !ad.isLoaded();
    }
    assertTrue(logged("Ads: Shown Interstitial"));
    assertSame(s, a.gameApp.screen());
    // Clears the flag so the check below sees only a layout request caused by the banner load.
    shadowOf(a.rootLayout).setDidRequestLayout(false);
    ((AdView) a.rootLayout.getChildAt(1)).loadAd(); // AdMob refreshes the banner
    idle(50);
    assertTrue(shadowOf(a.rootLayout).didRequestLayout());
  }

  /** Job 24: signed out, the daily leaderboard asks to sign in; the sign-in screen's buttons sign in and open Play Games; back signed in, the rank loads and the daily leaderboard opens. */
  @Test public void job24SignInAndLeaderboards() throws Exception {
    start("claimedInitialBonus", true);
    // Settings' negative button asks the player to sign in while signed out; the positive button
    // of that prompt starts LeaderboardActivity.
    click(settings(), DialogInterface.BUTTON_NEGATIVE);
    click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
    Intent signIn = shadowOf(a).getNextStartedActivity();
    assertEquals(LeaderboardActivity.class.getName(), signIn.getComponent().getClassName());
    // MainActivity goes to the background, as it would behind the sign-in screen.
    c.pause().stop();
    // Built from the very intent MainActivity started, so its extras arrive as sent.
    ActivityController<LeaderboardActivity> lc = Robolectric.buildActivity(LeaderboardActivity.class, signIn).setup();
    LeaderboardActivity l = lc.get();
    l.findViewById(R.id.show_leaderboard).performClick();
    assertNull("signed out: nothing opens", shadowOf(l).getNextStartedActivity());
    View button = l.findViewById(R.id.sign_in_button);
    // The click signs in and hides the button; only after that does the leaderboard button start
    // anything.
    button.performClick();
    assertEquals(View.GONE, button.getVisibility());
    l.findViewById(R.id.show_leaderboard).performClick();
    org.robolectric.shadows.ShadowActivity.IntentForResult games = shadowOf(l).getNextStartedActivityForResult();
    assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", games.intent.getAction());
    assertEquals(5001, games.requestCode);
    lc.pause().stop().destroy();
    c.restart().resume();
    // await is needed because the rank is loaded by the score thread, which runs off the looper.
    await(() -> s.gameState.getLastRank() >= 1);
    assertEquals(rank(a.getString(R.string.leaderboard_credits), "player"), s.gameState.getLastRank());
    click(settings(), DialogInterface.BUTTON_NEGATIVE);
    org.robolectric.shadows.ShadowActivity.IntentForResult daily = shadowOf(a).getNextStartedActivityForResult();
    assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", daily.intent.getAction());
    assertEquals("leaderboard_daily", daily.intent.getStringExtra("leaderboard"));
    assertEquals(5001, daily.requestCode);
  }

  /** Job 25: ticking the settings' items stores them, and the change reaches the game: music stops and starts, sound goes off. */
  @Test public void job25ChangedSettingsReachTheGame() throws Exception {
    start("claimedInitialBonus", true);
    assertTrue(s.backgroundMusic.playing);
    AlertDialog d = settings();
    // Items 0 and 1 are Music and Sound; each click toggles its item, stores the preference and
    // reaches the game once the looper runs.
    shadowOf(d).clickOnItem(0);
    shadowOf(d).clickOnItem(1);
    idle(50);
    android.content.SharedPreferences p = a.getSharedPreferences(SlotGameScreen.preferencesName, 0);
    assertEquals("false", p.getString("musicEnabled", null));
    assertEquals("false", p.getString("soundEnabled", null));
    assertFalse(s.gameState.musicEnabled || s.gameState.soundEnabled);
    assertFalse(s.backgroundMusic.playing);
    shadowOf(d).clickOnItem(0);
    idle(50);
    assertTrue(s.gameState.musicEnabled);
    assertTrue(s.backgroundMusic.playing);
  }

  /** Job 26: pausing schedules the bonus notification at the time left; it shows when due; resuming cancels both; with notifications off nothing is scheduled. */
  @Test public void job26BonusNotification() throws Exception {
    long now = System.currentTimeMillis();
    // A lastBonus one hour old leaves two hours of the wait; the expected time allows a minute
    // because start() and pause take real time.
    start("claimedInitialBonus", true, "lastBonus", now - HOUR);
    AlarmManager am = a.getSystemService(AlarmManager.class);
    NotificationManager nm = a.getSystemService(NotificationManager.class);
    assertNull(shadowOf(am).peekNextScheduledAlarm());
    c.pause();
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
    // RTC means the trigger is wall-clock time and the alarm does not wake the device.
    assertEquals(AlarmManager.RTC, alarm.getType());
    assertEquals(now + 2 * HOUR, alarm.getTriggerAtMs(), 60000);
    alarm.operation.send(); // the alarm goes off
    idle(50);
    Notification bonus = shadowOf(nm).getNotification(1);
    assertEquals("Your bonus is ready!", bonus.extras.getString(Notification.EXTRA_TEXT));
    c.resume();
    assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
    assertNull(shadowOf(nm).getNotification(1));
    AlertDialog d = settings();
    // Item 2 is Notifications; unticking it means the next pause schedules nothing.
    shadowOf(d).clickOnItem(2);
    c.pause();
    assertNull(shadowOf(am).peekNextScheduledAlarm());
    c.resume();
  }

  /**
   * Job 27: the exit dialog (Back) cancels and finishes; settings OK dismisses; Not now does nothing;
   * Play Games connecting while the game runs refreshes the rank; with a minigame in front pause and
   * resume reach the slot screen.
   */
  @Test public void job27DialogListenersAndTasks() throws Exception {
    // An hour-old lastBonus gives pausing a bonus to schedule, which the alarm checks below rely
    // on.
    start("claimedInitialBonus", true, "lastBonus", System.currentTimeMillis() - HOUR);
    AlertDialog d = settings();
    click(d, DialogInterface.BUTTON_POSITIVE);
    assertFalse(d.isShowing());
    // While signed out, settings' neutral button brings up a prompt whose negative button, Not
    // now, starts nothing.
    click(settings(), DialogInterface.BUTTON_NEUTRAL);
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    click(ask, DialogInterface.BUTTON_NEGATIVE);
    assertFalse(ask.isShowing());
    assertNull(shadowOf(a).getNextStartedActivity());
    await(() -> s.refreshTask.getDelay(TimeUnit.MILLISECONDS) > 1000); // the score thread found no one signed in
    a.gamesHelper.beginUserInitiatedSignIn();
    idle(50);
    // -1 is the rank before any load (job17 waits for it to change), so connecting must have
    // refreshed it.
    assertNotEquals(-1, s.gameState.getLastRank());
    AlarmManager am = a.getSystemService(AlarmManager.class);
    // The catch minigame is put in front before the lifecycle calls, so the alarm checks test the
    // slot screen behind it.
    a.gameApp.a(a.gameApp.catchScreen);
    idle(50);
    assertNull(shadowOf(am).peekNextScheduledAlarm());
    c.pause();
    assertNotNull("slot screen paused behind the minigame", shadowOf(am).peekNextScheduledAlarm());
    c.resume();
    assertNull("and resumed", shadowOf(am).peekNextScheduledAlarm());
    // The first Back leaves the minigame; only the second, from the slots, opens the exit dialog.
    key(KeyEvent.KEYCODE_BACK);
    assertSame(s, a.gameApp.screen());
    key(KeyEvent.KEYCODE_BACK);
    AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Exit the game?", shadowOf(exit).getMessage());
    // Negative cancels and the activity keeps running; the positive button of the next exit dialog
    // finishes it.
    click(exit, DialogInterface.BUTTON_NEGATIVE);
    assertFalse(exit.isShowing());
    assertFalse(a.isFinishing());
    key(KeyEvent.KEYCODE_BACK);
    click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
    assertTrue(a.isFinishing());
  }

  /** Job 12: the gift box opens the video offer; the scratch card choice plays the rewarded video, after which the card opens. */
  @Test public void job12GiftBoxVideoOpensScratchCard() throws Exception {
    // 500 XP is past the 450 from which the gift box shows.
    start("claimedInitialBonus", true, "experience", 500, "lastFacebookDismisstime", System.currentTimeMillis());
    spin(LOSS); // from 450 XP the gift box shows once
    tap(s.wrappedImage);
    // 500 ms of frames lets the tapped box open the video offer inside minigameRoot.
    idle(500);
    assertNotNull("video offer", s.minigameRoot.e());
    assertFalse(shown(s.scratchGroup));
    tap(s.scratchButton);
    idle(500);
    assertTrue(logged("VideoAd: Video-scratchcard"));
    assertTrue(shown(s.scratchGroup));
  }

  /** Job 15: the game's settings button opens the platform's settings showing the stored choices; music follows the stored preference. */
  @Test public void job15SettingsShowStoredChoices() throws Exception {
    // musicEnabled false is read at start, so music never begins. soundEnabled is not stored, yet
    // Sound shows ticked, so an absent preference counts as on.
    start("claimedInitialBonus", true, "musicEnabled", false, "notificationsEnabled", false);
    assertFalse(s.gameState.musicEnabled);
    assertFalse(s.backgroundMusic.playing);
    AlertDialog d = settings();
    assertArrayEquals(new CharSequence[] {"Music", "Sound", "Notifications"}, shadowOf(d).getItems());
    SparseBooleanArray on = d.getListView().getCheckedItemPositions();
    assertFalse(on.get(0));
    assertTrue(on.get(1));
    assertFalse(on.get(2));
  }

  /** Job 16: after a losing spin from level 2 the share dialog opens; sharing opens the share sheet, and a completed share pays +500 once and unlocks its achievement. */
  @Test public void job16SharePays500Once() throws Exception {
    signedIn();
    // 200 XP reaches level 2, where a losing spin opens the share dialog.
    start("claimedInitialBonus", true, "experience", 200);
    spin(LOSS);
    assertTrue(shown(s.shareGroup));
    idle(1500);
    tap(s.shareGroup.children()[1]);
    idle(50);
    assertTrue(logged("Facebook: Shared on Facebook"));
    org.robolectric.shadows.ShadowActivity.IntentForResult sheet = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(MainActivity.SHARE_REQUEST, sheet.requestCode);
    // The share sheet wraps the send intent in EXTRA_INTENT, as Intent.createChooser does.
    Intent send = sheet.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("https://play.google.com/store/apps/details?id=evderix.doubletripleslots", send.getStringExtra(Intent.EXTRA_TEXT));
    int before = credits();
    // A cancelled result pays nothing, even after 3 s; the first OK pays 500, and a second OK pays
    // nothing more.
    shadowOf(a).receiveResult(sheet.intent, Activity.RESULT_CANCELED, null);
    idle(3000);
    assertEquals("share sheet left without sharing", before, credits());
    shadowOf(a).receiveResult(sheet.intent, Activity.RESULT_OK, null);
    await(() -> credits() == before + 500);
    shadowOf(a).receiveResult(sheet.intent, Activity.RESULT_OK, null);
    idle(3000);
    assertEquals(before + 500, credits());
    assertTrue(h.getAchievementsIntent(a.gamesHelper.getApiClient()).getStringArrayListExtra("achievements").contains("ACHIEVEMENT_ID"));
  }

  /** Job 17: signed in, the credits reach the leaderboard and the rank loads; passed by a rival, then passing it after a win shows the rank-up banner and "+1"; the daily winnings go to the daily board. */
  @Test public void job17ScoresAndRankUp() throws Exception {
    signedIn();
    // 2,000,000 credits sits just below the rival's 2,000,100, so once the rival is in, the rank
    // number grows by one.
    start("claimedInitialBonus", true, "activeCredits", 2000000);
    await(() -> s.gameState.getLastRank() != -1);
    long r0 = s.gameState.getLastRank();
    String credits = a.getString(R.string.leaderboard_credits), daily = a.getString(R.string.leaderboard_daily);
    rival(credits, 2000100);
    // A daily score of 274 is one below the 275 that BARS adds to the daily winnings, so
    // afterwards the player ranks ahead of this rival.
    String low = rival(daily, 274).playerId;
    await(() -> s.gameState.getLastRank() == r0 + 1); // 5 s after sign-in the credits go again
    assertFalse(shown(s.rankUpImage));
    // 2,000,000 - 5 + 275 = 2,000,270, which passes the rival's 2,000,100, so the rank goes back
    // to r0.
    spin(BARS); // +275 - 5
    c.pause().resume(); // the score thread starts again
    await(() -> s.gameState.getLastRank() == r0);
    assertTrue(shown(s.rankUpImage));
    assertEquals("+1", s.rankGainLabel.z());
    long mine = rank(daily, "player");
    assertTrue(mine > 0 && mine < rank(daily, low));
  }

  /** Job 19: a spin that makes the 100th, wins 2000 and a million unlocks those achievements; the achievements screen lists them. */
  @Test public void job19Achievements() throws Exception {
    signedIn();
    // The SEVENS spin is the 100th, pays 2000 and takes credits from 999,000 to 999,000 - 5 + 2000
    // = 1,000,995, past a million, so all three achievements unlock in one spin.
    start("claimedInitialBonus", true, "numOfSpins", 99, "activeCredits", 999000, "experience", 900);
    spin(SEVENS);
    idle(3000); // the mega-win banner gives way
    click(settings(), DialogInterface.BUTTON_NEUTRAL);
    org.robolectric.shadows.ShadowActivity.IntentForResult games = shadowOf(a).getNextStartedActivityForResult();
    assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", games.intent.getAction());
    assertTrue(games.intent.getStringArrayListExtra("achievements").containsAll(java.util.Arrays.asList(
        "YOUR_ACHIEVEMENT_ID_100_SPINS", "YOUR_ACHIEVEMENT_ID_MINI_JACKPOT", "YOUR_ACHIEVEMENT_ID_MILLIONAIRE")));
  }

  /** Signed out, the 100th spin's achievement and the win's daily score stay off Play Games (which refuses them) and the game plays on. */
  @Test public void signedOutScoresAndAchievementsAreDropped() throws Exception {
    start("claimedInitialBonus", true, "numOfSpins", 99, "experience", 900);
    spin(SEVENS);
    // The expected total implies 100 starting credits when none are stored, and a 5-credit bet;
    // the spin finishes and pays even though Play Games refuses its score and achievement.
    await(() -> credits() == 100 - 5 + 2000);
    assertEquals(100, s.gameState.numSpins);
  }

  /** Job 20: signed out the promo stays hidden; signed in it blinks; a click opens the credits leaderboard and it never shows again. */
  @Test public void job20LeaderboardPromo() throws Exception {
    start("claimedInitialBonus", true);
    assertFalse(s.gplayIcon.h());
    // Signing in while away and coming back is what makes the promo blink.
    signInElsewhere();
    assertTrue(shown(s.gplayIcon));
    tap((b_2) field(s, "gplayButton"));
    idle(50);
    // One click hides it for good: the second sign-in at the end leaves it hidden.
    assertFalse(s.gplayIcon.h());
    org.robolectric.shadows.ShadowActivity.IntentForResult board = shadowOf(a).getNextStartedActivityForResult();
    assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", board.intent.getAction());
    assertEquals("leaderboard_credits", board.intent.getStringExtra("leaderboard"));
    signInElsewhere();
    assertFalse(s.gplayIcon.h());
  }
}
