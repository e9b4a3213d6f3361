package app.model;

/**
 * The item pool of a send signal action (SendSignalAction): runs the items added to it by name,
 * and adds to the action the stereotypes its wrapper applies on a diagram.
 */
public class ItemPool extends ElementCommands {
	/** The action whose pool this is. */
	private final SendSignalAction action;

	public ItemPool(SendSignalAction action) {
		this.action = action;
	}

	/** Runs the item of the name in the context. */
	public void runItem(String name, ChangeTracker context) {
		run(name, context);
	}

	/** Adds the stereotype to the action's stereotype list (PinnedElement's task on a diagram). */
	public void deleteItem(ModelNode2 stereotype) {
		action.getStereotypes().add(stereotype);
	}
}
