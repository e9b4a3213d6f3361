package app.model;

/**
 * Plugin-side element interface.
 */
public interface Spinner extends ModelObject {
}
