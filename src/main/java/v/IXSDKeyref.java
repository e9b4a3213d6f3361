package v;

/** A model element of type XSDKeyref. */
public interface IXSDKeyref extends app.model.ModelNode2 {}
