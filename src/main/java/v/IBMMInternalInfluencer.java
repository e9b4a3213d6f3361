package v;

/** A model element of type BMMInternalInfluencer. */
public interface IBMMInternalInfluencer extends app.model.ModelNode2 {}
