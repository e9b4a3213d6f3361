package v;

/** A model element of type BPAuditing. */
public interface IBPAuditing extends app.model.ModelNode2 {}
