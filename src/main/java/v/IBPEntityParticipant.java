package v;

/** A model element of type BPEntityParticipant. */
public interface IBPEntityParticipant extends app.model.ModelNode2 {}
