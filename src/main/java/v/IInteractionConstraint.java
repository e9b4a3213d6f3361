package v;

/** A model element of type InteractionConstraint. */
public interface IInteractionConstraint extends app.model.ModelNode2 {}
