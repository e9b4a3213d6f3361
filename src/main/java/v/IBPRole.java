package v;

/** A model element of type BPRole. */
public interface IBPRole extends app.model.ModelNode2 {}
