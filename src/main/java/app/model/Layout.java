package app.model;

/**
 * Plugin-side element interface.
 */
public interface Layout extends ModelObject {
}
