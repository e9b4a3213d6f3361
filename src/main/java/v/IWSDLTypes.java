package v;

/** A model element of type WSDLTypes. */
public interface IWSDLTypes extends app.model.ModelNode2 {}
