package app.model;

/**
 * Plugin-side interface of a WSDL binding operation as its wrapper UmlModelCollection gives it.
 */
public interface ModelCollection extends BindingOperation {
}
