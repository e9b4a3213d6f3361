package v;

/** A model element of type SignalTrigger. */
public interface ISignalTrigger extends app.model.ModelNode2 {}
