package app.model;

/**
 * Told when a diagram element is added to or removed from a diagram container.
 */
interface ElementListener {
	void onElementAdded(DiagramContainer container, DiagramElement4 element);

	void onElementRemoved(DiagramContainer container, DiagramElement4 element);
}
