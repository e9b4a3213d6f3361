package app.model;

/**
 * Plugin-side interface of an XML schema redefine element ("XSDRedefine"), as the schema facade
 * hands it out.
 */
public interface ModelWrapper6 extends ModelObject {
}
