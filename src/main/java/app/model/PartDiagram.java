package app.model;

/**
 * A diagram drawn for one part: the part's model element moves and attaches together with the
 * diagram.
 */
public interface PartDiagram extends DiagramElement4 {

	/** The model element of the part the diagram shows, or null. */
	ModelNode2 getPartElement();
}
