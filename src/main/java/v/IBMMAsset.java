package v;

/** A model element of type BMMAsset. */
public interface IBMMAsset extends app.model.ModelNode2 {}
