package v;

/** A model element of type Transition. */
public interface ITransition extends app.model.ModelNode2 {}
