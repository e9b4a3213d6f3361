package v;

/** A model element of type XSDLength. */
public interface IXSDLength extends app.model.ModelNode2 {}
