package v;

/** A model element of type BPSubProcess. */
public interface IBPSubProcess extends app.model.ModelNode2 {}
