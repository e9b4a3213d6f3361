package app.model;

/**
 * Plugin-side element interface.
 */
public interface RelationEnd extends ModelObject {
}
