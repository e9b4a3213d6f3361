package v;

/** A model element of type BMMAssetCategoryContainer. */
public interface IBMMAssetCategoryContainer extends app.model.ModelNode2 {}
