package v;

/** A model element of type XMLModelText. */
public interface IXMLModelText extends app.model.ModelNode2 {}
