package v;

/** A model element of type BPDSimulacianDetails. */
public interface IBPDSimulacianDetails extends app.model.ModelNode2 {}
