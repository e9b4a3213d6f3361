package v;

/** A model element of type XSDSimpleType. */
public interface IXSDSimpleType extends app.model.ModelNode2 {}
