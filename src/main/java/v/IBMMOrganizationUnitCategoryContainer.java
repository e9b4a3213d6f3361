package v;

/** A model element of type BMMOrganizationUnitCategoryContainer. */
public interface IBMMOrganizationUnitCategoryContainer extends app.model.ModelNode2 {}
