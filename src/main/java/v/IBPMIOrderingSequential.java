package v;

/** A model element of type BPMIOrderingSequential. */
public interface IBPMIOrderingSequential extends app.model.ModelNode2 {}
