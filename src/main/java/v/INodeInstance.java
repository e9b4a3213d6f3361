package v;

/** A model element of type NodeInstance. */
public interface INodeInstance extends app.model.ModelNode2 {}
