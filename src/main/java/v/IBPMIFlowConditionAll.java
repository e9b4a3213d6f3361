package v;

/** A model element of type BPMIFlowConditionAll. */
public interface IBPMIFlowConditionAll extends app.model.ModelNode2 {}
