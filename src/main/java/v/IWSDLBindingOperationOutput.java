package v;

/** A model element of type WSDLBindingOperationOutput. */
public interface IWSDLBindingOperationOutput extends app.model.ModelNode2 {}
