package v;

/** A model element of type BMMAssessmentCategoryContainer. */
public interface IBMMAssessmentCategoryContainer extends app.model.ModelNode2 {}
