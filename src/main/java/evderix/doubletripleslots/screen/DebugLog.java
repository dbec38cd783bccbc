package evderix.doubletripleslots.screen;

/**
 * Logging under this name goes to the game's one logger, platform.Logger.
 */
public final class DebugLog
{

	public static void log(String tag, String message)
	{
		platform.Logger.log(tag, message);
	}

}
