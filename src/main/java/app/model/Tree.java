package app.model;

/**
 * Plugin-side element interface.
 */
public interface Tree extends ModelObject {
}
