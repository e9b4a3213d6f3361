package app.model;

/**
 * Reports a failure of a user action to the log.
 */
public class ErrorReporter {

	public static void report(Throwable error) {
		Logger.error(error);
	}
}
