package v;

/** A model element of type BPRoleParticipant. */
public interface IBPRoleParticipant extends app.model.ModelNode2 {}
