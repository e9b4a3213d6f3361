package v;

/** A model element of type WSDLContainer. */
public interface IWSDLContainer extends app.model.ModelNode2 {}
