package v;

/** A model element of type XSDAnnotation. */
public interface IXSDAnnotation extends app.model.ModelNode2 {}
