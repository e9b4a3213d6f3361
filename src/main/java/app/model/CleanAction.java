package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Garbage Collection.
 */
class CleanAction implements ActionListener {
	final ModelValidator owner;

	CleanAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.runGarbageCollection();
	}
}
