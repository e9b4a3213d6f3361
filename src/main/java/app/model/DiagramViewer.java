package app.model;

/**
 * The view that shows a diagram and paints its elements.
 */
public interface DiagramViewer {

	/** The diagram the viewer shows in front, or null when it shows none. */
	DiagramElement4 getActiveDiagram();

	/** Paints the element again with its current state. */
	void repaint(DiagramElement2 element);
}
