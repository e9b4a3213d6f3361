package v;

/** A model element of type BPSimDecision. */
public interface IBPSimDecision extends app.model.ModelNode2 {}
