package v;

/** A model element of type WSDLInput. */
public interface IWSDLInput extends app.model.ModelNode2 {}
