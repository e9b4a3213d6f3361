package app.model;

/**
 * An element that tells whether it is read-only.
 */
public interface ReadOnlyAware {

	boolean isReadOnly();
}
