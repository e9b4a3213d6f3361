package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveItemListener5 implements ActionListener {
	final ClassifierDescriptor item;
	final ModelElement48 owner;

	RemoveItemListener5(ModelElement48 owner, ClassifierDescriptor item) {
		this.owner = owner;
		this.item = item;
	}

	public void actionPerformed(ActionEvent evt) {
		new StereotypeTask(owner, item).actionPerformed(evt);
	}
}
