package v;

/** A model element of type Node. */
public interface INode extends app.model.ModelNode2 {}
