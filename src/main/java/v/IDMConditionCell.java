package v;

/** A model element of type DMConditionCell. */
public interface IDMConditionCell extends app.model.ModelNode2 {}
