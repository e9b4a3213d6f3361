package v;

/** A model element of type BPCancelTrigger. */
public interface IBPCancelTrigger extends app.model.ModelNode2 {}
