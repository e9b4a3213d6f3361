package v;

/** A model element of type DecisionTableAssociation. */
public interface IDecisionTableAssociation extends app.model.ModelNode2 {}
