package v;

/** A model element of type BPPerformer. */
public interface IBPPerformer extends app.model.ModelNode2 {}
