package app.model;

/**
 * Plugin view of a WSDLBinding model element.
 */
public interface WsdlBinding extends ModelObject {
}
