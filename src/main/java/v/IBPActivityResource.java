package v;

/** A model element of type BPActivityResource. */
public interface IBPActivityResource extends app.model.ModelNode2 {}
