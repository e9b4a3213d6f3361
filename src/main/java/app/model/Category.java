package app.model;

/**
 * Plugin-side element interface.
 */
public interface Category extends ModelObject {
}
