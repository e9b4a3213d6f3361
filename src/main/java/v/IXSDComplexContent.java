package v;

/** A model element of type XSDComplexContent. */
public interface IXSDComplexContent extends app.model.ModelNode2 {}
