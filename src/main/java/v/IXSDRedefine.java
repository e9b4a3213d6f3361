package v;

/** A model element of type XSDRedefine. */
public interface IXSDRedefine extends app.model.ModelNode2 {}
