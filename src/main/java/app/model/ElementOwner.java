package app.model;

/**
 * A model element that owns child elements in order.
 */
public interface ElementOwner extends ModelNode2 {
	ElementOwner getParent();

	ElementRef getOwnedElements();

	/**
	 * True when a child other than except has the model type and name.
	 */
	boolean hasChildNamed(String modelType, String name, ModelNode2 except);

	void insertChild(ModelNode2 child, int index, boolean alwaysNew);

	void detachChild(ModelNode2 child, boolean deleteViews, boolean fireEvents, boolean keepRelations);

	int indexOfChild(ModelNode2 child, boolean newFeatures);

	boolean canMoveChild(ModelNode2 child, int newIndex);

	void addSubdiagram(DiagramElement4 diagram);

	/**
	 * Updates one element of this owner: the tracker records it as changed.
	 */
	default void updateElement(ModelNode2 element, ChangeTracker tracker) {
		tracker.elementChanged(element);
	}
}
