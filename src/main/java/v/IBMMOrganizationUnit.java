package v;

/** A model element of type BMMOrganizationUnit. */
public interface IBMMOrganizationUnit extends app.model.ModelNode2 {}
