package app.model;

/**
 * A stream object could not be built.
 */
public class StreamException extends Exception {

	public StreamException(Throwable cause) {
		super(cause);
	}
}
