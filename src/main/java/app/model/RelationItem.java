package app.model;

/**
 * Plugin-side element interface.
 */
public interface RelationItem extends ModelObject {
}
