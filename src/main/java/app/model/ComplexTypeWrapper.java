package app.model;

/**
 * Plugin-side interface of an XML schema complex type ("XSDComplexType" children; ElementWrapper23, XmlModelWrapper5).
 */
public interface ComplexTypeWrapper extends ModelObject {
}
