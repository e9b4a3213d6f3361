package v;

/** A model element of type BPELOperation. */
public interface IBPELOperation extends app.model.ModelNode2 {}
