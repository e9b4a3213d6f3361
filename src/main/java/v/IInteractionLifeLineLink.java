package v;

/** A model element of type InteractionLifeLineLink. */
public interface IInteractionLifeLineLink extends app.model.ModelNode2 {}
