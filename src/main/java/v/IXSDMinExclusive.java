package v;

/** A model element of type XSDMinExclusive. */
public interface IXSDMinExclusive extends app.model.ModelNode2 {}
