package app.model;

import java.beans.PropertyChangeListener;

/**
 * Actions kept by name (an EditorPanel's, a diagram's controller): a name runs the action added
 * under it with what the caller hands over; a name no action was added under runs nothing.
 */
public class NamedActions extends ElementCommands {
	/** Runs the action of the name on the element. */
	public void runNamed(String name, ModelNode2 element) {
		run(name, element);
	}

	/** Runs the action of the name; it reports the properties it changes to the listener. */
	public void perform(String name, PropertyChangeListener listener) {
		run(name, listener);
	}

	/** Runs the action named after the element on the element. */
	public void performOn(ModelNode2 element) {
		run(element.getName(), element);
	}

	/** Runs the action of the command on the text. */
	public void invoke(String command, String text) {
		run(command, text);
	}
}
