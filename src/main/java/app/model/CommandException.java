package app.model;

/**
 * A command failed; the cause is the exception its method threw.
 */
public class CommandException extends Exception {

	public CommandException(Throwable cause) {
		super(cause);
	}
}
