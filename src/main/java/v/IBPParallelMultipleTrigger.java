package v;

/** A model element of type BPParallelMultipleTrigger. */
public interface IBPParallelMultipleTrigger extends app.model.ModelNode2 {}
