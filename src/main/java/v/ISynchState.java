package v;

/** A model element of type SynchState. */
public interface ISynchState extends app.model.ModelNode2 {}
