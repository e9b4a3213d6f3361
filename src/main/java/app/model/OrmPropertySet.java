package app.model;

/**
 * Plugin-side interface of an association's ORM detail ("ORMAssociationDetail"), as ElementFacade2 hands it out.
 */
public interface OrmPropertySet extends ModelObject {
}
