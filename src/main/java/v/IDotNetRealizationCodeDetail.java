package v;

/** A model element of type DotNetRealizationCodeDetail. */
public interface IDotNetRealizationCodeDetail extends app.model.ModelNode2 {}
