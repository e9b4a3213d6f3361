package v;

/** A model element of type SubmachineState2. */
public interface ISubmachineState2 extends app.model.ModelNode2 {}
