package v;

/** A model element of type BPParticipant. */
public interface IBPParticipant extends app.model.ModelNode2 {}
