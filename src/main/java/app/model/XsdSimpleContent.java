package app.model;

/**
 * Plugin view of an XSDSimpleContent model element.
 */
public interface XsdSimpleContent extends ModelObject {
}
