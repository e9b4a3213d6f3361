package v;

/** A model element of type BPMIFlowConditionComplex. */
public interface IBPMIFlowConditionComplex extends app.model.ModelNode2 {}
