package v;

/** A model element of type UITreeNode. */
public interface IUITreeNode extends app.model.ModelNode2 {}
