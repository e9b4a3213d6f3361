package app.model;

/**
 * The item pool of a send signal action (SendSignalAction): runs the items added to it by name.
 */
public class ItemPool extends ElementCommands {
	/** Runs the item of the name in the context. */
	public void runItem(String name, ChangeTracker context) {
		run(name, context);
	}
}
