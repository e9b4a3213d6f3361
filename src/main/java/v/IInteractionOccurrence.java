package v;

/** A model element of type InteractionOccurrence. */
public interface IInteractionOccurrence extends app.model.ModelNode2 {}
