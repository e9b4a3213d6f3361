package v;

/** A model element of type BPELAssignmentToPartnerLink. */
public interface IBPELAssignmentToPartnerLink extends app.model.ModelNode2 {}
