package v;

/** A model element of type BPMIOrderingParallel. */
public interface IBPMIOrderingParallel extends app.model.ModelNode2 {}
