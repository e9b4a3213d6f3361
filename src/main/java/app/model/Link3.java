package app.model;

/**
 * Plugin-side element interface.
 */
public interface Link3 extends ModelObject {
}
