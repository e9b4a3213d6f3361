package v;

/** A model element of type WSDLPort. */
public interface IWSDLPort extends app.model.ModelNode2 {}
