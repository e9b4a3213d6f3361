package v;

/** A model element of type GridDiagramColumn. */
public interface IGridDiagramColumn extends app.model.ModelNode2 {}
