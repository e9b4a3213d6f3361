package v;

/** A model element of type InteractionActor. */
public interface IInteractionActor extends app.model.ModelNode2 {}
