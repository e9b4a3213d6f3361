package v;

/** A model element of type BMMAssessment. */
public interface IBMMAssessment extends app.model.ModelNode2 {}
