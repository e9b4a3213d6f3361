package v;

/** A model element of type BPReferenceTask. */
public interface IBPReferenceTask extends app.model.ModelNode2 {}
