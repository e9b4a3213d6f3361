package v;

/** A model element of type BMMInfluencerCategoryContainer. */
public interface IBMMInfluencerCategoryContainer extends app.model.ModelNode2 {}
