package app.model;

/**
 * Plugin-side element interface.
 */
public interface Hint extends ModelObject {
}
