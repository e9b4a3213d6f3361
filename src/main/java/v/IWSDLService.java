package v;

/** A model element of type WSDLService. */
public interface IWSDLService extends app.model.ModelNode2 {}
