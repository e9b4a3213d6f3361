package v;

/** A model element of type DecisionNode. */
public interface IDecisionNode extends app.model.ModelNode2 {}
