package v;

/** A model element of type XSDChoice. */
public interface IXSDChoice extends app.model.ModelNode2 {}
