package app.model;

/**
 * The dispatcher of a node element (ModelElement37): runs the element's commands by name and
 * removes items from the element.
 */
public class ElementDispatcher extends ElementCommands {
	private final ModelNode2 element;

	public ElementDispatcher(ModelNode2 element) {
		this.element = element;
	}

	/** Runs the command of the name in the context. */
	public void execute(String command, ChangeTracker context) {
		run(command, context);
	}

	/** Runs the command of the name with the project frame. */
	public void execute(String command, Frame2 frame) {
		run(command, frame);
	}

	/** Takes the item out of the element's children. */
	public void removeItem(ModelNode2 item) {
		element.removeChild(item);
	}
}
