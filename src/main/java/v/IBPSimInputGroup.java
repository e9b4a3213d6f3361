package v;

/** A model element of type BPSimInputGroup. */
public interface IBPSimInputGroup extends app.model.ModelNode2 {}
