package v;

/** A model element of type BPELAssignmentFromPartnerLink. */
public interface IBPELAssignmentFromPartnerLink extends app.model.ModelNode2 {}
