package app.model;

/**
 * An element browser that runs commands by name on its selection. It is its own command handler
 * and action handler: opening an element shows it, and executing or performing a name runs the
 * command added under it to the commands given on the element handed over.
 */
class CommandView extends ElementBrowser {
	private final NamedActions commands;

	CommandView(ChangeTracker scope, NamedActions commands) {
		super(scope);
		this.commands = commands;
	}

	CommandView getCommandHandler() {
		return this;
	}

	CommandView getActionHandler() {
		return this;
	}

	/** Shows the element: the view lists it when it is not listed yet and selects it. */
	void open(ModelNode2 element) {
		showElement(element);
	}

	/** Runs the command of the name on the element. */
	void execute(String name, ModelNode2 selection) {
		commands.runNamed(name, selection);
	}

	/** The same as execute. */
	void perform(String name, ModelNode2 selection) {
		execute(name, selection);
	}
}
