package app.model;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens a model element's specification through the listener, over the component the problem
 * list was opened from.
 */
public class OpenSpecificationAction implements ActionListener {
	private final DiagramListener listener;

	private final Component invoker;

	private final ChangeTracker tracker;

	private final ModelNode2 element;

	public OpenSpecificationAction(DiagramListener listener, Component invoker, ChangeTracker tracker, ModelNode2 element) {
		this.listener = listener;
		this.invoker = invoker;
		this.tracker = tracker;
		this.element = element;
	}

	public void actionPerformed(ActionEvent e) {
		listener.openSpecification(element, invoker, tracker);
	}
}
