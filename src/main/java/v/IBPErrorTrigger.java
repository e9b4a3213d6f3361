package v;

/** A model element of type BPErrorTrigger. */
public interface IBPErrorTrigger extends app.model.ModelNode2 {}
