package v;

/** A model element of type BPPotentialOwner. */
public interface IBPPotentialOwner extends app.model.ModelNode2 {}
