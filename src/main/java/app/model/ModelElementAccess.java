package app.model;

/**
 * Plugin-side interface of an association end (AssociationEndFacade).
 */
public interface ModelElementAccess extends ModelObject {
}
