package v;

/** A model element of type XSDAny. */
public interface IXSDAny extends app.model.ModelNode2 {}
