package v;

/** A model element of type BMMPotentialReward. */
public interface IBMMPotentialReward extends app.model.ModelNode2 {}
