package v;

/** A model element of type BPParticipantMultiplicity. */
public interface IBPParticipantMultiplicity extends app.model.ModelNode2 {}
