package v;

/** A model element of type State2. */
public interface IState2 extends app.model.ModelNode2 {}
