package v;

/** A model element of type DMConclusionValue. */
public interface IDMConclusionValue extends app.model.ModelNode2 {}
