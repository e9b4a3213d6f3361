package v;

/** A model element of type BPTransaction. */
public interface IBPTransaction extends app.model.ModelNode2 {}
