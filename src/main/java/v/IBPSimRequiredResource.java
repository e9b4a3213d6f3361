package v;

/** A model element of type BPSimRequiredResource. */
public interface IBPSimRequiredResource extends app.model.ModelNode2 {}
