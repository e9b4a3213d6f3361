package app.model;

/**
 * Plugin-side element interface.
 */
public interface MessagePath extends ModelObject {
}
