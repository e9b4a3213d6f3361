package v;

/** A model element of type XSDMaxInclusive. */
public interface IXSDMaxInclusive extends app.model.ModelNode2 {}
