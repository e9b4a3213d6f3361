package app.model;

/**
 * A diagram that is drawn for one model element, its root: moving the diagram under another
 * element moves the root element there too.
 */
public interface OwnedDiagram extends DiagramElement4 {

	/** The root model element of the diagram, or null; ModelElement35 asks with false. */
	ModelNode2 getRootElement(boolean create);
}
