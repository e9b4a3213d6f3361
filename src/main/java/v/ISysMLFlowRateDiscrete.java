package v;

/** A model element of type SysMLFlowRateDiscrete. */
public interface ISysMLFlowRateDiscrete extends app.model.ModelNode2 {}
