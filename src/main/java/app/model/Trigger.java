package app.model;

/**
 * Plugin-side element interface.
 */
public interface Trigger extends ModelObject {
}
