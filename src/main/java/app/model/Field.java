package app.model;

/**
 * Plugin-side element interface.
 */
public interface Field extends ModelObject {
}
