package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class StereotypeRemoveListener implements ActionListener {
	final ModelElement48 owner;
	final Stereotype element;
	StereotypeRemoveListener(ModelElement48 owner, Stereotype element) {
		super();
		this.owner=owner;
		this.element=element;
	}

	public void actionPerformed(ActionEvent actionevent) {
		new StereotypeTask(owner, element).actionPerformed(actionevent);
	}
}
