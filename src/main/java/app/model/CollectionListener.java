package app.model;

/**
 * Follows the items of a list the owner holds under one property name (comments, voices,
 * references and the like). A deleted item leaves the list, and any other change of an item is passed
 * on to the owner's listeners as a change of the property.
 */
public class CollectionListener implements ChangeListener2 {
	private final ModelElement35 owner;
	private final String propertyName;

	public CollectionListener(ModelElement35 owner, String propertyName) {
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
