package v;

/** A model element of type BPMIFlowConditionOne. */
public interface IBPMIFlowConditionOne extends app.model.ModelNode2 {}
