package v;

/** A model element of type BPStartEvent. */
public interface IBPStartEvent extends app.model.ModelNode2 {}
