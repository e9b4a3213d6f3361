package v;

/** A model element of type BPDataInput. */
public interface IBPDataInput extends app.model.ModelNode2 {}
