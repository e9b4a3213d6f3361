package v;

/** A model element of type BMMGoal. */
public interface IBMMGoal extends app.model.ModelNode2 {}
