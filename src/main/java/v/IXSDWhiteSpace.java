package v;

/** A model element of type XSDWhiteSpace. */
public interface IXSDWhiteSpace extends app.model.ModelNode2 {}
