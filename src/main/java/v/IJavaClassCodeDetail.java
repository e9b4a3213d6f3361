package v;

/** A model element of type JavaClassCodeDetail. */
public interface IJavaClassCodeDetail extends app.model.ModelNode2 {}
