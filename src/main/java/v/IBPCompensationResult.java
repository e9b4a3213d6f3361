package v;

/** A model element of type BPCompensationResult. */
public interface IBPCompensationResult extends app.model.ModelNode2 {}
