package v;

/** A model element of type DecisionTable. */
public interface IDecisionTable extends app.model.ModelNode2 {}
