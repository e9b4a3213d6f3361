package app.model;

/**
 * Plugin-side element interface.
 */
public interface Caption extends ModelObject {
}
