package v;

/** A model element of type InternalTransition. */
public interface IInternalTransition extends app.model.ModelNode2 {}
