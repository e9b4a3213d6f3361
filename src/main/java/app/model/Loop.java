package app.model;

/**
 * Plugin-side element interface.
 */
public interface Loop extends ModelObject {
}
