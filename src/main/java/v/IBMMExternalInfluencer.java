package v;

/** A model element of type BMMExternalInfluencer. */
public interface IBMMExternalInfluencer extends app.model.ModelNode2 {}
