package v;

/** A model element of type DMConditionOperatorValueContainer. */
public interface IDMConditionOperatorValueContainer extends app.model.ModelNode2 {}
