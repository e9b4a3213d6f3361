package app.model;

/**
 * Plugin-side element interface.
 */
public interface AssociationElement extends ModelObject {
}
