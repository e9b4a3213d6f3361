package v;

/** A model element of type XSDMaxExclusive. */
public interface IXSDMaxExclusive extends app.model.ModelNode2 {}
