package app.model;

/**
 * Plugin-side interface of a WSDL binding operation input (the "WSDLBindingOperationInput" children).
 */
public interface OperationInput extends ModelObject {
}
