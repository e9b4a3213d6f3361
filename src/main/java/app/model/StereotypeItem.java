package app.model;

/**
 * Plugin-side element interface.
 */
public interface StereotypeItem extends ModelObject {
}
