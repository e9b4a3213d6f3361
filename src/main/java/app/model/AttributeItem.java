package app.model;

/**
 * Plugin-side element interface.
 */
public interface AttributeItem extends ModelObject {
}
