package v;

/** A model element of type BPWSRole. */
public interface IBPWSRole extends app.model.ModelNode2 {}
