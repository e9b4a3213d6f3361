package app.model;

/**
 * Finds a model item's element in a project, by the item's element id, for the user id checks.
 */
public class ElementLocator {
	private final UmlProject project;
	private final ModelItem3 item;

	public ElementLocator(UmlProject project, ModelItem3 item) {
		this.project = project;
		this.item = item;
	}

	/**
	 * The project's element with the item's element id, or null when the project does not hold it.
	 */
	public ModelNode2 locate() {
		ChangeTracker tracker = project.getChangeTracker();
		return tracker == null ? null : tracker.findElement(item.getElementId());
	}

	/**
	 * The type of the located element, or null when the project does not hold it.
	 */
	public ElementTypeHolder getTypeHolder() {
		ModelNode2 element = locate();
		return element == null ? null : new ElementTypeHolder(element.getMetaInfo());
	}

	/**
	 * Which property holds a requirement's user-defined label is not known in this code base: null (no label).
	 */
	public ValueHolder4 getLabelHolder() {
		return null;
	}
}
