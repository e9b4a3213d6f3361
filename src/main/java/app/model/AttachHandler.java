package app.model;

/**
 * Told when a diagram element is attached to its diagram.
 */
public interface AttachHandler {
	void onAttached(DiagramElement2 element, DiagramElement4 diagram);
}
