package v;

/** A model element of type BPParticipantAssociation. */
public interface IBPParticipantAssociation extends app.model.ModelNode2 {}
