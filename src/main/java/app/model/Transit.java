package app.model;

/**
 * Plugin-side element interface.
 */
public interface Transit extends ModelObject {
}
