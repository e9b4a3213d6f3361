package v;

/** A model element of type DMCondition. */
public interface IDMCondition extends app.model.ModelNode2 {}
