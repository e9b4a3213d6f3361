package v;

/** A model element of type BPRule. */
public interface IBPRule extends app.model.ModelNode2 {}
