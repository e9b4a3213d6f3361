package v;

/** A model element of type DecisionPoint. */
public interface IDecisionPoint extends app.model.ModelNode2 {}
