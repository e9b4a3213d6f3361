package app.model;

/**
 * A project archive could not be written; the message names the file.
 */
public class SaveException extends Exception {
	public SaveException(String message) {
		super(message);
	}

	public SaveException(String message, Throwable cause) {
		super(message, cause);
	}
}
