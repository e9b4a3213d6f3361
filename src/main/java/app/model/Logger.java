/*
 * Every static call works out its gate from the three static switches at call time and passes it
 * to one synchronized writer. The writer prints a level-prefixed line for a message, or a prefixed
 * stack trace for a throwable. The log and info methods share the INFO level and the same gate.
 */
package app.model;

import java.io.PrintStream;

/**
 * The program's log, written to standard error. Errors are always written while logging is
 * enabled; warnings and messages unless quiet; debug and trace output only when verbose.
 */
public class Logger {
	/**
	 * Bound when the class loads, so a later System.setErr does not redirect this log.
	 */
	private static final PrintStream out = System.err;
	/**
	 * Only this switch starts on; quiet and verbose start false. So by default error, warn, info
	 * and log print, while debug and trace do not.
	 */
	private static boolean enabled = true;
	private static boolean quiet;
	private static boolean verbose;

	public static void setEnabled(boolean on) {
		enabled = on;
	}

	public static void setQuiet(boolean on) {
		quiet = on;
	}

	public static void setVerbose(boolean on) {
		verbose = on;
	}

	public static void error(String message) {
		write(enabled, "ERROR", message, null);
	}

	public static void error(Throwable t) {
		write(enabled, "ERROR", null, t);
	}

	public static void warn(String message) {
		write(enabled && !quiet, "WARN", message, null);
	}

	public static void warn(Throwable t) {
		write(enabled && !quiet, "WARN", null, t);
	}

	public static void info(String message) {
		write(enabled && !quiet, "INFO", message, null);
	}

	public static void info(Throwable t) {
		write(enabled && !quiet, "INFO", null, t);
	}

	public static void log(String message) {
		write(enabled && !quiet, "INFO", message, null);
	}

	public static void log(Throwable t) {
		write(enabled && !quiet, "INFO", null, t);
	}

	public static void debug(String message) {
		write(enabled && verbose, "DEBUG", message, null);
	}

	public static void debug(Throwable t) {
		write(enabled && verbose, "DEBUG", null, t);
	}

	public static void trace(String message) {
		write(enabled && verbose, "TRACE", message, null);
	}

	public static void trace(Throwable t) {
		write(enabled && verbose, "TRACE", null, t);
	}

	public static void flush() {
		out.flush();
	}

	/**
	 * Synchronized on the class, so one call's prefix and stack trace are not split by another
	 * thread logging at the same time.
	 */
	private static synchronized void write(boolean on, String level, String message, Throwable t) {
		if (!on)
			return;
		// A call passes either a message or a throwable, so exactly one of these two branches
		// prints.
		if (message != null)
			out.println(level + ": " + message);
		if (t != null) {
			// Uses print, not println, so the trace's first line follows the prefix, for example
			// "WARN: java.io.IOException: ...".
			out.print(level + ": ");
			t.printStackTrace(out);
		}
	}
}
