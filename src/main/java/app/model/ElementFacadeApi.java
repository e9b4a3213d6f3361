package app.model;

/**
 * Plugin-side interface of a UML association ("Association"), wrapped by ElementFacade2.
 */
public interface ElementFacadeApi extends ModelObject {
}
