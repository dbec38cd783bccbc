/*
 * A static wrapper that passes both strings to Logger.log, which prints them as category: action.
 */
package util;

/**
 * Events logged under this name go to the game's one logger, platform.Logger.
 */
public final class AnalyticsUtil {

	public static void logEvent(String category, String action) {
		platform.Logger.log(category, action);
	}
}
