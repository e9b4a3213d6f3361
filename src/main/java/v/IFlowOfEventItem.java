package v;

/** A model element of type FlowOfEventItem. */
public interface IFlowOfEventItem extends app.model.ModelNode2 {}
