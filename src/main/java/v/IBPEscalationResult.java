package v;

/** A model element of type BPEscalationResult. */
public interface IBPEscalationResult extends app.model.ModelNode2 {}
