package v;

/** A model element of type XSAttributeType. */
public interface IXSAttributeType extends app.model.ModelNode2 {}
