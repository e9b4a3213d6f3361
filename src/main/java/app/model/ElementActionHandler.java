package app.model;

/**
 * The action handler of a model element (SendSignalAction, UnitElement): runs the element's
 * actions by name, in a context or on an element, and takes elements out of their repository.
 */
public class ElementActionHandler extends ElementCommands {
	/** Runs the action of the name in the context. */
	public void handleAction(String name, ChangeTracker context) {
		run(name, context);
	}

	/** Runs the action of the name in the context; the same as handleAction. */
	public void runAction(String name, ChangeTracker context) {
		handleAction(name, context);
	}

	/** Takes the element out of its repository (the remove command). */
	public void removeElement(ModelNode2 element) {
		((ModelElement35) element).getRepository().removeElement(element);
	}

	/** Runs the action of the key on the element. */
	public void performAction(String key, ModelNode2 element) {
		run(key, element);
	}

	/** Deletes the item from its project. */
	public void handleItem(ModelNode2 item) {
		item.deleteElement(null);
	}

	/** The same as handleItem. */
	public void delete(ModelNode2 item) {
		handleItem(item);
	}
}
