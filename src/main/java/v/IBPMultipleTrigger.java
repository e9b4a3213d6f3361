package v;

/** A model element of type BPMultipleTrigger. */
public interface IBPMultipleTrigger extends app.model.ModelNode2 {}
