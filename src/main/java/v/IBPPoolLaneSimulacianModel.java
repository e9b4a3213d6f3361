package v;

/** A model element of type BPPoolLaneSimulacianModel. */
public interface IBPPoolLaneSimulacianModel extends app.model.ModelNode2 {}
