package v;

/** A model element of type MindMap. */
public interface IMindMap extends app.model.ModelNode2 {}
