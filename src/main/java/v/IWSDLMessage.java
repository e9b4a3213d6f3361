package v;

/** A model element of type WSDLMessage. */
public interface IWSDLMessage extends app.model.ModelNode2 {}
