package v;

/** A model element of type DotNetClassCodeDetail. */
public interface IDotNetClassCodeDetail extends app.model.ModelNode2 {}
