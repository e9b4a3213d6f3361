package v;

/** A model element of type BPSimInput. */
public interface IBPSimInput extends app.model.ModelNode2 {}
