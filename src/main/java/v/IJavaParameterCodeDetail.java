package v;

/** A model element of type JavaParameterCodeDetail. */
public interface IJavaParameterCodeDetail extends app.model.ModelNode2 {}
