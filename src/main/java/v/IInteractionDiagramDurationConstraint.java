package v;

/** A model element of type InteractionDiagramDurationConstraint. */
public interface IInteractionDiagramDurationConstraint extends app.model.ModelNode2 {}
