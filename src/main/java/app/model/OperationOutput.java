package app.model;

/**
 * Plugin-side interface of a WSDL binding operation output (the "WSDLBindingOperationOutput" children).
 */
public interface OperationOutput extends ModelObject {
}
