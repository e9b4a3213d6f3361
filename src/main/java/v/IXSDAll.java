package v;

/** A model element of type XSDAll. */
public interface IXSDAll extends app.model.ModelNode2 {}
