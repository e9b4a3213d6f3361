package v;

/** A model element of type BPTask. */
public interface IBPTask extends app.model.ModelNode2 {}
