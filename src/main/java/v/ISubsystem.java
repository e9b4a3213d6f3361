package v;

/** A model element of type Subsystem. */
public interface ISubsystem extends app.model.ModelNode2 {}
