package v;

/** A model element of type XSElementType. */
public interface IXSElementType extends app.model.ModelNode2 {}
