package v;

/** A model element of type BPELCorrelation. */
public interface IBPELCorrelation extends app.model.ModelNode2 {}
