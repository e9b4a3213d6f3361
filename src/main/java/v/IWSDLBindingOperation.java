package v;

/** A model element of type WSDLBindingOperation. */
public interface IWSDLBindingOperation extends app.model.ModelNode2 {}
