package app.model;

/**
 * Plugin-side element interface.
 */
public interface Resource extends ModelObject {
}
