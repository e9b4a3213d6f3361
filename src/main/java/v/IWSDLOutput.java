package v;

/** A model element of type WSDLOutput. */
public interface IWSDLOutput extends app.model.ModelNode2 {}
