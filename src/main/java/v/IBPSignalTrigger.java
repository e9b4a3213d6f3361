package v;

/** A model element of type BPSignalTrigger. */
public interface IBPSignalTrigger extends app.model.ModelNode2 {}
