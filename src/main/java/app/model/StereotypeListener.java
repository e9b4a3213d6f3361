package app.model;

/**
 * Follows the stereotypes the owner holds under one property name, in the same way
 * CollectionListener follows the items of an owned list.
 */
public class StereotypeListener implements ChangeListener2 {
	private final ModelElement35 owner;
	private final String propertyName;

	public StereotypeListener(ModelElement35 owner, String propertyName) {
		this.owner = owner;
		this.propertyName = propertyName;
	}

	public void onElementAdded(ModelNode2 node) {
		owner.fireChange(propertyName, null, node);
	}

	public void onElementDeleted(ModelNode2 node) {
		ElementReference list = owner.getCollectionProperty(propertyName);
		if (list != null)
			list.remove(node);
	}

	public void onElementRenamed(ModelNode2 node) {
		owner.fireChange(propertyName, null, node);
	}

	public void onElementSet(ModelNode2 node) {
		owner.fireChange(propertyName, null, node);
	}

	public void onElementReplaced(ModelNode2 oldNode, ModelNode2 newNode) {
		owner.fireChange(propertyName, oldNode, newNode);
	}

	public ModelElement35 getOwner() {
		return owner;
	}

	public String getPropertyName() {
		return propertyName;
	}
}
