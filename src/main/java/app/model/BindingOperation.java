package app.model;

/**
 * Plugin-side interface of a WSDL binding operation (the binding's "WSDLBindingOperation" children).
 */
public interface BindingOperation extends ModelObject {
}
