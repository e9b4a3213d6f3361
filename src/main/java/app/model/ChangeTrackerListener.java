package app.model;

/**
 * Told of the elements of a ChangeTracker: registered (created), changed, dropped (deleted),
 * restored, moved, and of property changes.
 */
interface ChangeTrackerListener {
	void onElementCreated(ChangeTracker tracker, ModelNode2 node);

	void onElementChanged(ChangeTracker tracker, ModelNode2 node);

	void onElementDeleted(ChangeTracker tracker, ModelNode2 node);

	void onElementRestored(ChangeTracker tracker, ModelNode2 node);

	void onElementMoved(ChangeTracker tracker, ModelNode2 node, int fromIndex, int toIndex);

	void onPropertyChanged(ChangeTracker tracker, String propertyName, Object oldValue, Object newValue);
}
