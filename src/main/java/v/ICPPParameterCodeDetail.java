package v;

/** A model element of type CPPParameterCodeDetail. */
public interface ICPPParameterCodeDetail extends app.model.ModelNode2 {}
