package app.model;

/**
 * A transaction on a repository's elements, opened with begin and closed with end. What a
 * transaction does to the changes made inside it is not known from the callers, so both do nothing.
 */
public class ModelElementTransactionManager {

	public void begin() {
	}

	public void end() {
	}
}
