package app.model;

/**
 * Raised when saved XML data has the wrong format.
 */
public class ParseException extends Exception {
	public ParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
