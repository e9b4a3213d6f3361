package v;

/** A model element of type XMLModelAttribute. */
public interface IXMLModelAttribute extends app.model.ModelNode2 {}
