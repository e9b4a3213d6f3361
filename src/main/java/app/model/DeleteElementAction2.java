package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteElementAction2 implements ActionListener {

	final ClassifierDescriptor element;
	final ModelElement48 owner;

	DeleteElementAction2(ModelElement48 owner, ClassifierDescriptor element) {
		this.owner = owner;
		this.element = element;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		new StereotypeTask(owner, element).actionPerformed(e);
	}

}
