package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class NamedElementCreateListener implements ActionListener {
	final ModelElement48 owner;
	final String name;
	NamedElementCreateListener(ModelElement48 owner, String name) {
		super();
		this.owner=owner;
		this.name=name;
	}

	public void actionPerformed(ActionEvent actionevent) {
		new StereotypeTask(owner, name).actionPerformed(actionevent);
	}
}
