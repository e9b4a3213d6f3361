package v;

/** A model element of type BPCompensationTrigger. */
public interface IBPCompensationTrigger extends app.model.ModelNode2 {}
