package v;

/** A model element of type WSDLBindingOperationInput. */
public interface IWSDLBindingOperationInput extends app.model.ModelNode2 {}
