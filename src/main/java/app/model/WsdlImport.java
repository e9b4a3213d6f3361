package app.model;

/**
 * Plugin view of a WSDLImport model element.
 */
public interface WsdlImport extends ModelObject {
}
