package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListenerCopy implements ActionListener {


final String name;
final ModelElement48 owner;

StringActionListenerCopy(ModelElement48 owner, String name) {
	this.owner = owner;
	this.name = name;
}

/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
public void actionPerformed(ActionEvent event) {
	new StereotypeTask(this.owner, this.name).actionPerformed(event);
}
}
