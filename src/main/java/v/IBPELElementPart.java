package v;

/** A model element of type BPELElementPart. */
public interface IBPELElementPart extends app.model.ModelNode2 {}
