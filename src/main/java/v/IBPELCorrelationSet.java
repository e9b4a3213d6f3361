package v;

/** A model element of type BPELCorrelationSet. */
public interface IBPELCorrelationSet extends app.model.ModelNode2 {}
