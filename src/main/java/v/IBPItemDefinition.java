package v;

/** A model element of type BPItemDefinition. */
public interface IBPItemDefinition extends app.model.ModelNode2 {}
