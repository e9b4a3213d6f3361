package v;

/** A model element of type BPInput. */
public interface IBPInput extends app.model.ModelNode2 {}
