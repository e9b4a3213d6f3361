package v;

/** A model element of type DTCondition. */
public interface IDTCondition extends app.model.ModelNode2 {}
