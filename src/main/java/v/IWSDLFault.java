package v;

/** A model element of type WSDLFault. */
public interface IWSDLFault extends app.model.ModelNode2 {}
