package v;

/** A model element of type XSAttributeDetail. */
public interface IXSAttributeDetail extends app.model.ModelNode2 {}
