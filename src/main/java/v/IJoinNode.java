package v;

/** A model element of type JoinNode. */
public interface IJoinNode extends app.model.ModelNode2 {}
