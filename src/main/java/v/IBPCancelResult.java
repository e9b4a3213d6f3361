package v;

/** A model element of type BPCancelResult. */
public interface IBPCancelResult extends app.model.ModelNode2 {}
