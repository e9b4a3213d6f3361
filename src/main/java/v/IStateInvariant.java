package v;

/** A model element of type StateInvariant. */
public interface IStateInvariant extends app.model.ModelNode2 {}
