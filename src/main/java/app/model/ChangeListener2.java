package app.model;

/**
 * Told by a referenced element when it is added, deleted, renamed, set or replaced, so that the
 * element holding the reference can follow. An element keeps these through addReferencedBy.
 */
public interface ChangeListener2 {
	void onElementAdded(ModelNode2 node);

	void onElementDeleted(ModelNode2 node);

	void onElementRenamed(ModelNode2 node);

	void onElementSet(ModelNode2 node);

	void onElementReplaced(ModelNode2 oldNode, ModelNode2 newNode);
}
