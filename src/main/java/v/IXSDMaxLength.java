package v;

/** A model element of type XSDMaxLength. */
public interface IXSDMaxLength extends app.model.ModelNode2 {}
