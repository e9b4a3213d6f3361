package v;

/** A model element of type WSDLDefinitions. */
public interface IWSDLDefinitions extends app.model.ModelNode2 {}
