package v;

/** A model element of type BMMAssessmentCategory. */
public interface IBMMAssessmentCategory extends app.model.ModelNode2 {}
