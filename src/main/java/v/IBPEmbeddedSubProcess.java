package v;

/** A model element of type BPEmbeddedSubProcess. */
public interface IBPEmbeddedSubProcess extends app.model.ModelNode2 {}
