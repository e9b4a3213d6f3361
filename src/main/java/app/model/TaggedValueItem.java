package app.model;

/**
 * Plugin-side element interface.
 */
public interface TaggedValueItem extends ModelObject {
}
