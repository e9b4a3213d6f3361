package app.model;

/**
 * Thrown when a form field cannot be laid out in its box.
 */
public class FieldLayoutException extends Exception {

	public FieldLayoutException(String message) {
		super(message);
	}
}
