package app.model;

/**
 * One property of an element with its value.
 */
public interface PropertyEntry {
	Object getValue();
}
