package app.model;

import java.beans.PropertyChangeListener;
import java.util.Iterator;

/**
 * Actions kept by name (an EditorPanel's, a diagram's controller): a name runs the action added
 * under it with what the caller hands over; a name no action was added under runs nothing. A
 * diagram's controller also takes an element's shapes off the diagram and renames the elements of
 * shapes.
 */
public class NamedActions extends ElementCommands {
	/** The diagram whose controller the actions are; null for an editor panel's. */
	private final DiagramBase2 diagram;

	public NamedActions() {
		this(null);
	}

	public NamedActions(DiagramBase2 diagram) {
		this.diagram = diagram;
	}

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

	/** Runs the remove action on the element. */
	public void remove(ModelNode2 element) {
		run("remove", element);
	}

	/** Takes the shapes of the element off the diagram. */
	public void removeElement(ModelNode2 element) {
		for (Iterator it = diagram.iterateElements(); it.hasNext();) {
			DiagramElement2 shape = (DiagramElement2) it.next();
			if (shape.getElementModel() == element)
				diagram.removeElement(shape);
		}
	}

	/** Gives the elements of the shapes the name. */
	public void rename(String name, DiagramElement2[] shapes) {
		for (DiagramElement2 shape : shapes)
			if (shape.getElementModel() != null)
				shape.getElementModel().setName(name);
	}
}
