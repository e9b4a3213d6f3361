package v;

/** A model element of type GridDiagramColumnContainer. */
public interface IGridDiagramColumnContainer extends app.model.ModelNode2 {}
