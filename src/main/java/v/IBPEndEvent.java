package v;

/** A model element of type BPEndEvent. */
public interface IBPEndEvent extends app.model.ModelNode2 {}
