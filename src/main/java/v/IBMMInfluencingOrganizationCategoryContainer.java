package v;

/** A model element of type BMMInfluencingOrganizationCategoryContainer. */
public interface IBMMInfluencingOrganizationCategoryContainer extends app.model.ModelNode2 {}
