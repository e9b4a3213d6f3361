package v;

/** A model element of type SysMLFlowRateContinuous. */
public interface ISysMLFlowRateContinuous extends app.model.ModelNode2 {}
