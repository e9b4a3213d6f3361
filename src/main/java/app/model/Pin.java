package app.model;

/**
 * Plugin-side element interface.
 */
public interface Pin extends ModelObject {
}
