package v;

/** A model element of type DTConditionValue. */
public interface IDTConditionValue extends app.model.ModelNode2 {}
