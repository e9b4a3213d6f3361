package v;

/** A model element of type BPAssociation. */
public interface IBPAssociation extends app.model.ModelNode2 {}
