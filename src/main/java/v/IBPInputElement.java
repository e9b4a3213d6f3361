package v;

/** A model element of type BPInputElement. */
public interface IBPInputElement extends app.model.ModelNode2 {}
