package app.model;

/**
 * Plugin-side interface of the ArchiMate access relationship (ElementWrapper51).
 */
public interface ElementProperties35 extends ModelObject {
}
