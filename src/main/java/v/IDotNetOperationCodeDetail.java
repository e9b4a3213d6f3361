package v;

/** A model element of type DotNetOperationCodeDetail. */
public interface IDotNetOperationCodeDetail extends app.model.ModelNode2 {}
