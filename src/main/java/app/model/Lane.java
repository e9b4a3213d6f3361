package app.model;

/**
 * Plugin-side element interface.
 */
public interface Lane extends ModelObject {
}
