/*
 * Checked exception for failures while loading a model element, with or without a message.
 */
package app.model;

/**
 * Model element load exception.
 *
 * 
 */
public class LoadException extends Exception {

    public LoadException() {
        super();
    }
	public LoadException(final String message) {
		super(message);
	}
}
