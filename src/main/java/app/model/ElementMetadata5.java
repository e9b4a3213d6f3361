package app.model;

/**
 * Plugin-side interface of an XML schema key reference (ElementFigure: "XSDSelector" and
 * "XSDField" children, refer to an XSDKey).
 */
public interface ElementMetadata5 extends ModelObject {
}
