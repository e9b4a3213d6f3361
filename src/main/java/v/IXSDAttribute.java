package v;

/** A model element of type XSDAttribute. */
public interface IXSDAttribute extends app.model.ModelNode2 {}
