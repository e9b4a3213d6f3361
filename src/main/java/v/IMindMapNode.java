package v;

/** A model element of type MindMapNode. */
public interface IMindMapNode extends app.model.ModelNode2 {}
