package v;

/** A model element of type BPELPart. */
public interface IBPELPart extends app.model.ModelNode2 {}
