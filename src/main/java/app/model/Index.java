package app.model;

/**
 * Plugin-side element interface.
 */
public interface Index extends ModelObject {
}
