package v;

/** A model element of type XSDKey. */
public interface IXSDKey extends app.model.ModelNode2 {}
