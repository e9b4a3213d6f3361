package v;

/** A model element of type SubmachineState. */
public interface ISubmachineState extends app.model.ModelNode2 {}
