package v;

/** A model element of type RDDiagramElementBounds. */
public interface IRDDiagramElementBounds extends app.model.ModelNode2 {}
