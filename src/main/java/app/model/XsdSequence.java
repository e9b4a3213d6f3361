package app.model;

/**
 * Plugin view of an XSDSequence model element.
 */
public interface XsdSequence extends ModelObject {
}
