package v;

/** A model element of type XMLModelElement. */
public interface IXMLModelElement extends app.model.ModelNode2 {}
