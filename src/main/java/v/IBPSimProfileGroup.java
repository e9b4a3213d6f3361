package v;

/** A model element of type BPSimProfileGroup. */
public interface IBPSimProfileGroup extends app.model.ModelNode2 {}
