package v;

/** A model element of type XSDDocumentation. */
public interface IXSDDocumentation extends app.model.ModelNode2 {}
