package v;

/** A model element of type XSDNotation. */
public interface IXSDNotation extends app.model.ModelNode2 {}
