package v;

/** A model element of type BPTextAnnotation. */
public interface IBPTextAnnotation extends app.model.ModelNode2 {}
