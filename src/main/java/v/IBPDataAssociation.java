package v;

/** A model element of type BPDataAssociation. */
public interface IBPDataAssociation extends app.model.ModelNode2 {}
