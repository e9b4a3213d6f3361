package v;

/** A model element of type StateMachine. */
public interface IStateMachine extends app.model.ModelNode2 {}
