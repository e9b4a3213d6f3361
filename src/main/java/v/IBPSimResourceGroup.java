package v;

/** A model element of type BPSimResourceGroup. */
public interface IBPSimResourceGroup extends app.model.ModelNode2 {}
