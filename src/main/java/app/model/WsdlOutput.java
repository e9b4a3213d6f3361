package app.model;

/**
 * Plugin view of a WSDLOutput model element.
 */
public interface WsdlOutput extends ModelObject {
}
