package v;

/** A model element of type XSDEnumeration. */
public interface IXSDEnumeration extends app.model.ModelNode2 {}
