package app.model;

/**
 * Plugin-side element interface.
 */
public interface EnclosingElement extends ModelObject {
}
