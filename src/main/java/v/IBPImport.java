package v;

/** A model element of type BPImport. */
public interface IBPImport extends app.model.ModelNode2 {}
