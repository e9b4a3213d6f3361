package v;

/** A model element of type WSDLPart. */
public interface IWSDLPart extends app.model.ModelNode2 {}
