package app.model;

/**
 * Plugin-side interface of an XML schema field ("XSDField" children).
 */
public interface XsdField extends ModelObject {
}
