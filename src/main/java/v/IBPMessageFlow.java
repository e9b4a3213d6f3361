package v;

/** A model element of type BPMessageFlow. */
public interface IBPMessageFlow extends app.model.ModelNode2 {}
