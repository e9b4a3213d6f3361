package v;

/** A model element of type BPSimContainer. */
public interface IBPSimContainer extends app.model.ModelNode2 {}
