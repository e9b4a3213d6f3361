package v;

/** A model element of type BPPool. */
public interface IBPPool extends app.model.ModelNode2 {}
