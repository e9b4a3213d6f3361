package v;

/** A model element of type XSDUnique. */
public interface IXSDUnique extends app.model.ModelNode2 {}
