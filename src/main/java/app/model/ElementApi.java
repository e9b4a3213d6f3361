package app.model;

/**
 * Plugin-side interface of an XML model element ("XMLModelElement"), wrapped by ElementWrapper18.
 */
public interface ElementApi extends ModelObject {
}
