package v;

/** A model element of type JavaAnnotation. */
public interface IJavaAnnotation extends app.model.ModelNode2 {}
