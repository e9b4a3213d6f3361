package v;

/** A model element of type EPCOrganizationUnitAssignment. */
public interface IEPCOrganizationUnitAssignment extends app.model.ModelNode2 {}
