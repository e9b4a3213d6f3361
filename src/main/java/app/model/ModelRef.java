package app.model;

/**
 * Plugin-side element interface.
 */
public interface ModelRef extends ModelObject {
}
