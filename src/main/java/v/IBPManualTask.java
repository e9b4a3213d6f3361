package v;

/** A model element of type BPManualTask. */
public interface IBPManualTask extends app.model.ModelNode2 {}
