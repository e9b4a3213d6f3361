package v;

/** A model element of type XSDMinLength. */
public interface IXSDMinLength extends app.model.ModelNode2 {}
