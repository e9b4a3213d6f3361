package v;

/** A model element of type BPCorrelationKey. */
public interface IBPCorrelationKey extends app.model.ModelNode2 {}
