package v;

/** A model element of type BPResourceParameter. */
public interface IBPResourceParameter extends app.model.ModelNode2 {}
