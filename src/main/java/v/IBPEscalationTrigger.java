package v;

/** A model element of type BPEscalationTrigger. */
public interface IBPEscalationTrigger extends app.model.ModelNode2 {}
