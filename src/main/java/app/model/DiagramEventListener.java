package app.model;

/**
 * Told when a diagram is created, updated or deleted and when a shape is added to or removed from
 * it.
 */
public interface DiagramEventListener {

	void onUpdated(DiagramElement4 element);

	void onChildAdded(DiagramElement4 parent, DiagramElement2 child);

	void onCreated(DiagramElement4 element);

	void onChildRemoved(DiagramElement4 parent, DiagramElement2 child);

	void onDeleted(DiagramElement4 element);
}
