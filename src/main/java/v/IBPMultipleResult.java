package v;

/** A model element of type BPMultipleResult. */
public interface IBPMultipleResult extends app.model.ModelNode2 {}
