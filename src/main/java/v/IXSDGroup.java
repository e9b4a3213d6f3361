package v;

/** A model element of type XSDGroup. */
public interface IXSDGroup extends app.model.ModelNode2 {}
