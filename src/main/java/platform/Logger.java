/*
 * Static helpers that print to System.out, either the message alone or as tag: message;
 * formatAmount only builds text.
 */
package platform;

/**
 * The game's one logger: tags and messages go to standard output.
 */
public final class Logger {

	public static void log(String message) {
		System.out.println(message);
	}

	public static void log(String tag, String message) {
		System.out.println(tag + ": " + message);
	}

	/**
	 * An amount with its sign, e.g. 20 gives "+20".
	 */
	public static String formatAmount(long amount) {
		return "+" + amount;
	}
}
