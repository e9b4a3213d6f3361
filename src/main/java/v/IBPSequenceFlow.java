package v;

/** A model element of type BPSequenceFlow. */
public interface IBPSequenceFlow extends app.model.ModelNode2 {}
