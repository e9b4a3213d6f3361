package v;

/** A model element of type BPGate. */
public interface IBPGate extends app.model.ModelNode2 {}
