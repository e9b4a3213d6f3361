package v;

/** A model element of type Continuation. */
public interface IContinuation extends app.model.ModelNode2 {}
