package app.model;

/**
 * A diagram that keeps a model element of its own; exporting the diagram copies that element with
 * its content.
 */
public interface ModelDiagram extends DiagramElement4 {

	/** The diagram's own model element, or null. */
	ModelNode2 getDiagramModel();
}
