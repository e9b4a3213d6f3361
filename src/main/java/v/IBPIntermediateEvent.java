package v;

/** A model element of type BPIntermediateEvent. */
public interface IBPIntermediateEvent extends app.model.ModelNode2 {}
