package v;

/** A model element of type BMMObjective. */
public interface IBMMObjective extends app.model.ModelNode2 {}
