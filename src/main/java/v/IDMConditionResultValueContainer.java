package v;

/** A model element of type DMConditionResultValueContainer. */
public interface IDMConditionResultValueContainer extends app.model.ModelNode2 {}
