package v;

/** A model element of type XSSimpleType. */
public interface IXSSimpleType extends app.model.ModelNode2 {}
