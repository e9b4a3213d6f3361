package v;

/** A model element of type XSDExtension. */
public interface IXSDExtension extends app.model.ModelNode2 {}
