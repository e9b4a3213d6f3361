package v;

/** A model element of type XSDField. */
public interface IXSDField extends app.model.ModelNode2 {}
