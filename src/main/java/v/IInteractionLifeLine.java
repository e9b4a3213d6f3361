package v;

/** A model element of type InteractionLifeLine. */
public interface IInteractionLifeLine extends app.model.ModelNode2 {}
