package v;

/** A model element of type EPCOrganizationUnit. */
public interface IEPCOrganizationUnit extends app.model.ModelNode2 {}
