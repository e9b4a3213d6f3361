package v;

/** A model element of type BPELPartnerLink. */
public interface IBPELPartnerLink extends app.model.ModelNode2 {}
