package app.model;

/**
 * Plugin-side interface of a WSDL binding operation fault (the "WSDLBindingOperationFault" children).
 */
public interface OperationFault extends ModelObject {
}
