package v;

/** A model element of type BPELTypePart. */
public interface IBPELTypePart extends app.model.ModelNode2 {}
