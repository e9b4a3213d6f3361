package v;

/** A model element of type BPReferenceSubProcess. */
public interface IBPReferenceSubProcess extends app.model.ModelNode2 {}
