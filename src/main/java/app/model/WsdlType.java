package app.model;

/**
 * Plugin view of a WSDLTypes model element.
 */
public interface WsdlType extends ModelObject {
}
