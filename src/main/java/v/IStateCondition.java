package v;

/** A model element of type StateCondition. */
public interface IStateCondition extends app.model.ModelNode2 {}
