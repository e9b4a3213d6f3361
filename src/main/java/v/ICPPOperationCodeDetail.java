package v;

/** A model element of type CPPOperationCodeDetail. */
public interface ICPPOperationCodeDetail extends app.model.ModelNode2 {}
