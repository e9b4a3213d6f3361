package v;

/** A model element of type DiagramOverview. */
public interface IDiagramOverview extends app.model.ModelNode2 {}
