package v;

/** A model element of type WSDLDocumentation. */
public interface IWSDLDocumentation extends app.model.ModelNode2 {}
