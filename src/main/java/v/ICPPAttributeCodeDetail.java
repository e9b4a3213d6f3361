package v;

/** A model element of type CPPAttributeCodeDetail. */
public interface ICPPAttributeCodeDetail extends app.model.ModelNode2 {}
