package app.model;

/**
 * Plugin-side element interface.
 */
public interface TransitToItem extends ModelObject {
}
