package v;

/** A model element of type DMSubConditionCell. */
public interface IDMSubConditionCell extends app.model.ModelNode2 {}
