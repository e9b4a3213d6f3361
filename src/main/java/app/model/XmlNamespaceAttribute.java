package app.model;

/**
 * The plugin view of an XMLNamespaceAttribute model node (a namespace declaration of an XML
 * schema model).
 * Wrappers are made by ModelElement48.create and used through the child accessors of the
 * elements that own them.
 */
public interface XmlNamespaceAttribute extends Attribute3 {
}
