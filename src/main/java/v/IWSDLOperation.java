package v;

/** A model element of type WSDLOperation. */
public interface IWSDLOperation extends app.model.ModelNode2 {}
