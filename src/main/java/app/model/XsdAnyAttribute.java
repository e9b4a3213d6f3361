package app.model;

/**
 * Plugin view of an XSDAnyAttribute model element.
 */
public interface XsdAnyAttribute extends ModelObject {
}
