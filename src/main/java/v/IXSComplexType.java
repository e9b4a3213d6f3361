package v;

/** A model element of type XSComplexType. */
public interface IXSComplexType extends app.model.ModelNode2 {}
