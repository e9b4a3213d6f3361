package v;

/** A model element of type BPLoopMultiInstance. */
public interface IBPLoopMultiInstance extends app.model.ModelNode2 {}
