package app.model;

/**
 * Plugin-side interface of an XML schema element ("XSDElement" children; ElementWrapper23).
 */
public interface XsdElement extends ModelObject {
}
