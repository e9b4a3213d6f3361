package v;

/** A model element of type BPError. */
public interface IBPError extends app.model.ModelNode2 {}
