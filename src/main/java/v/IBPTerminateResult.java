package v;

/** A model element of type BPTerminateResult. */
public interface IBPTerminateResult extends app.model.ModelNode2 {}
