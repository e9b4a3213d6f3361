package v;

/** A model element of type BPELVariable. */
public interface IBPELVariable extends app.model.ModelNode2 {}
