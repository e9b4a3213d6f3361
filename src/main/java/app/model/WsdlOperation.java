package app.model;

/**
 * The plugin view of a WSDLOperation model node (an operation of a WSDL port type).
 */
public interface WsdlOperation extends ModelObject {
}
