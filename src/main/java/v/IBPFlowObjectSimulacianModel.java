package v;

/** A model element of type BPFlowObjectSimulacianModel. */
public interface IBPFlowObjectSimulacianModel extends app.model.ModelNode2 {}
