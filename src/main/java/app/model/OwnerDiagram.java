package app.model;

/**
 * Plugin-side element interface.
 */
public interface OwnerDiagram extends ModelObject {
}
