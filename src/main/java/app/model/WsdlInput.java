package app.model;

/**
 * Plugin view of a WSDLInput model element.
 */
public interface WsdlInput extends ModelObject {
}
