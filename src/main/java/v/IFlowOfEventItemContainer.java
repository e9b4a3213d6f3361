package v;

/** A model element of type FlowOfEventItemContainer. */
public interface IFlowOfEventItemContainer extends app.model.ModelNode2 {}
