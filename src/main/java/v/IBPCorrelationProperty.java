package v;

/** A model element of type BPCorrelationProperty. */
public interface IBPCorrelationProperty extends app.model.ModelNode2 {}
