package v;

/** A model element of type DotNetGeneralizationCodeDetail. */
public interface IDotNetGeneralizationCodeDetail extends app.model.ModelNode2 {}
