package v;

/** A model element of type BPGroup. */
public interface IBPGroup extends app.model.ModelNode2 {}
