package v;

/** A model element of type XSDUnion. */
public interface IXSDUnion extends app.model.ModelNode2 {}
