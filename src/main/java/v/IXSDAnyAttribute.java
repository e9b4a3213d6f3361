package v;

/** A model element of type XSDAnyAttribute. */
public interface IXSDAnyAttribute extends app.model.ModelNode2 {}
