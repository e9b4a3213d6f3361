package v;

/** A model element of type XSDMinInclusive. */
public interface IXSDMinInclusive extends app.model.ModelNode2 {}
