package v;

/** A model element of type FlowFinalNode. */
public interface IFlowFinalNode extends app.model.ModelNode2 {}
