package v;

/** A model element of type BPELElementProperty. */
public interface IBPELElementProperty extends app.model.ModelNode2 {}
