package v;

/** A model element of type BPSignalResult. */
public interface IBPSignalResult extends app.model.ModelNode2 {}
