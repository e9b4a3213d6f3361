package app.model;

/**
 * Plugin-side element interface.
 */
public interface ComponentAssociation extends ModelObject {
}
