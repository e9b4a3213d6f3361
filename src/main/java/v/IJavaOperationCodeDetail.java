package v;

/** A model element of type JavaOperationCodeDetail. */
public interface IJavaOperationCodeDetail extends app.model.ModelNode2 {}
