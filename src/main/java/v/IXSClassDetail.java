package v;

/** A model element of type XSClassDetail. */
public interface IXSClassDetail extends app.model.ModelNode2 {}
