package app.model;

/**
 * Plugin-side element interface.
 */
public interface ModelComment extends ModelObject {
}
