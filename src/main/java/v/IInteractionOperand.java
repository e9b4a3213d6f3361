package v;

/** A model element of type InteractionOperand. */
public interface IInteractionOperand extends app.model.ModelNode2 {}
