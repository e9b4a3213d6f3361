package v;

/** A model element of type DotNetParameterCodeDetail. */
public interface IDotNetParameterCodeDetail extends app.model.ModelNode2 {}
