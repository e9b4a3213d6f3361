package v;

/** A model element of type JavaAttributeCodeDetail. */
public interface IJavaAttributeCodeDetail extends app.model.ModelNode2 {}
