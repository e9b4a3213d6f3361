package v;

/** A model element of type BPSimResource. */
public interface IBPSimResource extends app.model.ModelNode2 {}
