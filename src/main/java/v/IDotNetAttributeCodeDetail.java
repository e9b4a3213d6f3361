package v;

/** A model element of type DotNetAttributeCodeDetail. */
public interface IDotNetAttributeCodeDetail extends app.model.ModelNode2 {}
