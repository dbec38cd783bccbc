/*
 * The contract between game code and the platform it runs on. On Android each void method is
 * posted to the UI thread, while the boolean queries answer at once.
 */
package platform;

/**
 * What the game asks of the platform it runs on: events, ads, scores, achievements, sharing,
 * messages, settings and the bonus notification.
 */
public interface PlatformBridge {

	void logEvent(String category, String action);

	void cancelNotifications();

	void scheduleBonusNotification(long delayMs);

	void showBanner();

	void setGameScreenVisible(boolean visible);

	boolean isSignedIn();

	/**
	 * The credits, for the credits leaderboard.
	 */
	void submitScore(int score);

	/**
	 * Today's winnings, for the daily leaderboard.
	 */
	void submitDailyScore(int score);

	void showInterstitial();

	void showRewardedVideo();

	void unlockAchievement(String id);

	boolean canShare();

	void shareOnFacebook();

	void showSettings();

	void showMessage(String message);

	boolean isPromoDisabled();

	/**
	 * Opens the credits leaderboard the promo advertises.
	 */
	void openPromo();

	void showRatePrompt();
}
