package v;

/** A model element of type SignalSending. */
public interface ISignalSending extends app.model.ModelNode2 {}
