package v;

/** A model element of type XSDSchema. */
public interface IXSDSchema extends app.model.ModelNode2 {}
