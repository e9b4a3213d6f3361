package app.model;

/**
 * The plugin view of an XMLModelText model node (a text item of an XML schema model).
 * Wrappers are made by ModelElement48.create and used through the child accessors of the
 * elements that own them.
 */
public interface XmlModelText {
}
