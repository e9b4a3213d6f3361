package v;

/** A model element of type BMMOrganizationUnitCategory. */
public interface IBMMOrganizationUnitCategory extends app.model.ModelNode2 {}
