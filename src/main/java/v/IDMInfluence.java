package v;

/** A model element of type DMInfluence. */
public interface IDMInfluence extends app.model.ModelNode2 {}
