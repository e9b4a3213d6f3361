package v;

/** A model element of type BPProperty. */
public interface IBPProperty extends app.model.ModelNode2 {}
