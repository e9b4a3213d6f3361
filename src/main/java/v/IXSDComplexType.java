package v;

/** A model element of type XSDComplexType. */
public interface IXSDComplexType extends app.model.ModelNode2 {}
