package app.model;

/**
 * Plugin-side element interface.
 */
public interface Tag extends ModelObject {
}
