package v;

/** A model element of type XSDAppinfo. */
public interface IXSDAppinfo extends app.model.ModelNode2 {}
