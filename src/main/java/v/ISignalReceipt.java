package v;

/** A model element of type SignalReceipt. */
public interface ISignalReceipt extends app.model.ModelNode2 {}
