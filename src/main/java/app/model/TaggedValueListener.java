package app.model;

/**
 * Follows the tagged-value list held by the owner under one property name, in the same way
 * PmListener follows a project-management value.
 */
public class TaggedValueListener implements ChangeListener2 {
	private final ModelElement35 owner;
	private final String propertyName;

	public TaggedValueListener(ModelElement35 owner, String propertyName) {
		this.owner = owner;
		this.propertyName = propertyName;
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

	public ModelElement35 getOwner() {
		return owner;
	}

	public String getPropertyName() {
		return propertyName;
	}

	/** The property name the owner holds the list under. */
	public String getKey() {
		return propertyName;
	}

	/** The element holding the followed list. */
	public ModelElement35 getValue() {
		return owner;
	}
}
