package v;

/** A model element of type XSDPattern. */
public interface IXSDPattern extends app.model.ModelNode2 {}
