package v;

/** A model element of type BPOutputElement. */
public interface IBPOutputElement extends app.model.ModelNode2 {}
