package v;

/** A model element of type WSDLBinding. */
public interface IWSDLBinding extends app.model.ModelNode2 {}
