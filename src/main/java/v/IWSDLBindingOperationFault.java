package v;

/** A model element of type WSDLBindingOperationFault. */
public interface IWSDLBindingOperationFault extends app.model.ModelNode2 {}
