package v;

/** A model element of type BPErrorResult. */
public interface IBPErrorResult extends app.model.ModelNode2 {}
