package v;

/** A model element of type BMMInfluencingOrganizationCategory. */
public interface IBMMInfluencingOrganizationCategory extends app.model.ModelNode2 {}
