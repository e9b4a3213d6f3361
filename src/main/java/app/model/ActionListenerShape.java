package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerShape implements ActionListener {
	final ModelElement48 owner;
	final ClassifierDescriptor element;

	ActionListenerShape(ModelElement48 owner, ClassifierDescriptor e) {
		this.owner = owner;
		element = e;
	}

	// -- ActionListener --
	public void actionPerformed(ActionEvent e) {
		new StereotypeTask(owner, element).actionPerformed(e);
	}
}
