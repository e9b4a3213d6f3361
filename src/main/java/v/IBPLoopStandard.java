package v;

/** A model element of type BPLoopStandard. */
public interface IBPLoopStandard extends app.model.ModelNode2 {}
