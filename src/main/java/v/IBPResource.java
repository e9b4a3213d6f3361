package v;

/** A model element of type BPResource. */
public interface IBPResource extends app.model.ModelNode2 {}
