package platform;

/**
 * What the platform tells the game: the player's rank loaded from the leaderboard.
 */
public interface PlatformListener {

	/**
	 * A smaller rank is a better one.
	 */
	void onRankLoaded(long rank);
}
