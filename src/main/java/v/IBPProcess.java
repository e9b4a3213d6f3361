package v;

/** A model element of type BPProcess. */
public interface IBPProcess extends app.model.ModelNode2 {}
