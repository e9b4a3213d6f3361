package app.model;

/**
 * Plugin-side element interface.
 */
public interface Parameter extends ModelObject {
}
