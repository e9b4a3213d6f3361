package app.model;

/**
 * Base of a diagram edge (DefaultDiagramEdge is its plain concrete form).
 */
public abstract class DiagramEdgeBase {
}
