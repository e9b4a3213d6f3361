package v;

/** A model element of type BPWSPartnerLinkType. */
public interface IBPWSPartnerLinkType extends app.model.ModelNode2 {}
