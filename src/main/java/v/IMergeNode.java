package v;

/** A model element of type MergeNode. */
public interface IMergeNode extends app.model.ModelNode2 {}
