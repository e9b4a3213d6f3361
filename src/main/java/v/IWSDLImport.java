package v;

/** A model element of type WSDLImport. */
public interface IWSDLImport extends app.model.ModelNode2 {}
