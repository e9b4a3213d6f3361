package app.model;

/**
 * The view that shows a diagram and paints its elements.
 */
public interface DiagramViewer {

	/** Paints the element again with its current state. */
	void repaint(DiagramElement2 element);
}
