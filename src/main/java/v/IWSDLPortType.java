package v;

/** A model element of type WSDLPortType. */
public interface IWSDLPortType extends app.model.ModelNode2 {}
