/*
 * Implements the platform interface on Android. Each request is wrapped in a small runnable and
 * posted to a Handler on the main looper, so calls made off the UI thread reach MainActivity on
 * it. Queries such as isSignedIn, isPromoDisabled and canShare answer at once instead. The bonus
 * reminder is an RTC alarm whose PendingIntent targets BonusReceiver. Scheduling and cancelling
 * rebuild an equal PendingIntent, so cancel finds the alarm set earlier.
 */
package evderix.doubletripleslots;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * The Android platform: each call the game makes is posted to the UI thread, where its runnable
 * reaches MainActivity. The bonus notification is an alarm that BonusReceiver turns into a
 * notification.
 */
public final class PlatformBridge implements platform.PlatformBridge {
  /**
   * One id serves as the alarm's request code, the notification tap's request code and the
   * notification id, so cancelNotifications can remove both the alarm and a shown notification.
   */
  private static final int BONUS = 1;
  final MainActivity activity;
  /**
   * Bound to the main looper, whichever thread creates the bridge.
   */
  private final Handler ui = new Handler(Looper.getMainLooper());

  PlatformBridge(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void logEvent(String category, String action) {
    ui.post(new TrackEventRunnable(this, category, action));
  }

  @Override
  public void setGameScreenVisible(boolean visible) {
    ui.post(new SetAdsVisibleRunnable(this, visible));
  }

  @Override
  public void showBanner() {
    ui.post(new ShowBannerRunnable(this));
  }

  @Override
  public void submitScore(int score) {
    ui.post(new SubmitScoreRunnable(this, score));
  }

  @Override
  public void submitDailyScore(int score) {
    ui.post(new SubmitDailyScoreRunnable(this, score));
  }

  @Override
  public void unlockAchievement(String id) {
    ui.post(new UnlockAchievementRunnable(this, id));
  }

  @Override
  public void showMessage(String message) {
    ui.post(new ToastRunnable(this, message));
  }

  @Override
  public void showSettings() {
    ui.post(new OpenOptionsMenuRunnable(this));
  }

  @Override
  public void showInterstitial() {
    ui.post(new ShowInterstitialRunnable(this));
  }

  @Override
  public void showRewardedVideo() {
    ui.post(new ShowAdColonyAdRunnable(this));
  }

  @Override
  public void shareOnFacebook() {
    ui.post(new ShareToFacebookRunnable(this));
  }

  @Override
  public void openPromo() {
    ui.post(new ShowCreditsLeaderboardRunnable(this));
  }

  @Override
  public void showRatePrompt() {
    ui.post(new RateDialogRunnable(this));
  }

  @Override
  public boolean isSignedIn() {
    // Unlike the posted calls, this reads the helper on the caller's thread.
    return activity.gamesHelper.isSignedIn();
  }

  /** The promo advertises the Play Games leaderboard: off while signed out. */
  @Override
  public boolean isPromoDisabled() {
    return !isSignedIn();
  }

  @Override
  public boolean canShare() {
    // Always true on Android, because sharing goes through the system chooser.
    return true;
  }

  @Override
  public void scheduleBonusNotification(long delayMs) {
    // An RTC alarm uses wall-clock time and does not wake the device; for example, a 3 h delay
    // fires at the current time plus 10800000 ms.
    activity.getSystemService(AlarmManager.class).set(AlarmManager.RTC, System.currentTimeMillis() + delayMs, bonusAlarm());
  }

  @Override
  public void cancelNotifications() {
    // Cancelling matches an equal PendingIntent, meaning the same request code and an Intent for
    // the same receiver, which bonusAlarm rebuilds on every call.
    activity.getSystemService(AlarmManager.class).cancel(bonusAlarm());
    activity.getSystemService(NotificationManager.class).cancel(BONUS);
  }

  private PendingIntent bonusAlarm() {
    // Built again on every call; an equal intent with the same request code resolves to the same
    // pending intent, and cancel relies on that.
    return PendingIntent.getBroadcast(activity, BONUS, new Intent(activity, BonusReceiver.class), PendingIntent.FLAG_IMMUTABLE);
  }

  /** Shows the bonus notification when the alarm goes off; tapping it opens the game. */
  public static final class BonusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      NotificationManager notifications = context.getSystemService(NotificationManager.class);
      // Creating a channel with an existing id does not add a second one, so the receiver can
      // create it on every alarm.
      notifications.createNotificationChannel(new NotificationChannel("bonus", "Bonus", NotificationManager.IMPORTANCE_DEFAULT));
      PendingIntent open = PendingIntent.getActivity(context, BONUS, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
      // Tapping the notification starts MainActivity, and auto-cancel then removes the
      // notification.
      notifications.notify(BONUS, new Notification.Builder(context, "bonus").setSmallIcon(R.drawable.ic_launcher)
          .setContentTitle(context.getString(R.string.app_name)).setContentText("Your bonus is ready!")
          .setContentIntent(open).setAutoCancel(true).build());
    }
  }
}
