package app.model;

/**
 * Plugin-side element interface.
 */
public interface ComponentAttribute extends ModelObject {
}
