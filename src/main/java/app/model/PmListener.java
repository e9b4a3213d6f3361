package app.model;

/**
 * Follows a project-management value held by the owner under one property name. When the value is
 * deleted the owner drops it, when it is replaced the owner takes the new one, and a rename is
 * passed on to the owner's listeners as a change of the property.
 */
public class PmListener implements ChangeListener2 {
	private final ModelElement35 owner;
	private final String propertyName;

	public PmListener(ModelElement35 owner, String propertyName) {
		this.owner = owner;
		this.propertyName = propertyName;
	}

	/** The property of the owner that holds the followed value. */
	public String getRole() {
		return propertyName;
	}

	/** The element that holds the followed value. */
	public ModelNode2 getNode() {
		return owner;
	}

	public void onElementAdded(ModelNode2 node) {
	}

	public void onElementDeleted(ModelNode2 node) {
		if (owner.getElementProperty(propertyName) == node)
			owner.setElementProperty(propertyName, null);
	}

	public void onElementRenamed(ModelNode2 node) {
		owner.fireChange(propertyName, null, node);
	}

	public void onElementSet(ModelNode2 node) {
		owner.setElementProperty(propertyName, node);
	}

	public void onElementReplaced(ModelNode2 oldNode, ModelNode2 newNode) {
		if (owner.getElementProperty(propertyName) == oldNode)
			owner.setElementProperty(propertyName, newNode);
	}

	public String getKey() {
		return propertyName;
	}

	public ModelNode2 getModelNode() {
		return owner;
	}
}
