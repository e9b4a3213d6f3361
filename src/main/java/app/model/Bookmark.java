package app.model;

/**
 * Plugin-side element interface.
 */
public interface Bookmark extends ModelObject {
}
