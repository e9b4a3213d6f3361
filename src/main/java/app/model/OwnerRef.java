package app.model;

/**
 * The owner of a named model element kept in an ElementEntry.
 */
public interface OwnerRef {
}
