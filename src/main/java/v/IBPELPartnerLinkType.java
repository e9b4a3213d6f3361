package v;

/** A model element of type BPELPartnerLinkType. */
public interface IBPELPartnerLinkType extends app.model.ModelNode2 {}
