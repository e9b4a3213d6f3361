package app.model;

/**
 * Plugin-side interface of an XML schema unique constraint ("XSDUnique").
 */
public interface ModelElement36 extends ModelObject {
}
