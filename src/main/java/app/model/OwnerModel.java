package app.model;

/**
 * Plugin-side element interface.
 */
public interface OwnerModel extends ModelObject {
}
