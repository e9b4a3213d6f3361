package v;

/** A model element of type ActivityEdgeConnector. */
public interface IActivityEdgeConnector extends app.model.ModelNode2 {}
