package app.model;

/**
 * Plugin-side element interface.
 */
public interface Track extends ModelObject {
}
