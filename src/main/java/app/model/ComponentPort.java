package app.model;

/**
 * Plugin-side element interface.
 */
public interface ComponentPort extends ModelObject {
}
