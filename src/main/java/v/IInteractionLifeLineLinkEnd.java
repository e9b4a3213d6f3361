package v;

/** A model element of type InteractionLifeLineLinkEnd. */
public interface IInteractionLifeLineLinkEnd extends app.model.ModelNode2 {}
