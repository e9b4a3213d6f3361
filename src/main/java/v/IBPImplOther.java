package v;

/** A model element of type BPImplOther. */
public interface IBPImplOther extends app.model.ModelNode2 {}
