package b;

/**
 * Logging under this name goes to the game's one logger, platform.Logger.
 */
public final class b_2 {

	public static void a(String message) {
		platform.Logger.log(message);
	}

	public static void a(String tag, String message) {
		platform.Logger.log(tag, message);
	}
}
