package v;

/** A model element of type BMMAssetCategory. */
public interface IBMMAssetCategory extends app.model.ModelNode2 {}
