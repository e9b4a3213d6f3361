package app.model;

/**
 * The plugin view of an XMLModelAttribute model node (an attribute of an XML schema model).
 * Wrappers are made by ModelElement48.create and used through the child accessors of the
 * elements that own them.
 */
public interface XmlModelAttribute {
}
