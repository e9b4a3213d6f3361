package v;

/** A model element of type BPIndependentSubProcess. */
public interface IBPIndependentSubProcess extends app.model.ModelNode2 {}
