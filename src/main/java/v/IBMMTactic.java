package v;

/** A model element of type BMMTactic. */
public interface IBMMTactic extends app.model.ModelNode2 {}
