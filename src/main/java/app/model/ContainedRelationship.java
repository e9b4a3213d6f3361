package app.model;

/**
 * Plugin-side element interface.
 */
public interface ContainedRelationship extends ModelObject {
}
