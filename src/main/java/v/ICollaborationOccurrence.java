package v;

/** A model element of type CollaborationOccurrence. */
public interface ICollaborationOccurrence extends app.model.ModelNode2 {}
