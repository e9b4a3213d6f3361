package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener10 implements ActionListener {
	final String name;
	final ModelElement48 owner;

	ItemActionListener10(ModelElement48 owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	public void actionPerformed(ActionEvent evt) {
		new StereotypeTask(owner, name).actionPerformed(evt);
	}
}
