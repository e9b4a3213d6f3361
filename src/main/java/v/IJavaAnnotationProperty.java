package v;

/** A model element of type JavaAnnotationProperty. */
public interface IJavaAnnotationProperty extends app.model.ModelNode2 {}
