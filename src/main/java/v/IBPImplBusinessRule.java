package v;

/** A model element of type BPImplBusinessRule. */
public interface IBPImplBusinessRule extends app.model.ModelNode2 {}
