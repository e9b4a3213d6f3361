package app.model;

/**
 * Plugin view of a WSDLFault model element.
 */
public interface WsdlFault extends ModelObject {
}
