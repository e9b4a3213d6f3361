package app.model;

/**
 * Plugin view of an XSDAnnotation model element.
 */
public interface XsdAnnotation extends ModelObject {
}
