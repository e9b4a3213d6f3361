package v;

/** A model element of type BMMInfluencingOrganization. */
public interface IBMMInfluencingOrganization extends app.model.ModelNode2 {}
