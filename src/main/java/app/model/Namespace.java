package app.model;

/**
 * Plugin-side element interface.
 */
public interface Namespace extends ModelObject {
}
