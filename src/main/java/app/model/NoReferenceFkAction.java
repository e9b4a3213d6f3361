package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the No Reference FK Columns check.
 */
class NoReferenceFkAction implements ActionListener {
	final ModelValidator owner;

	NoReferenceFkAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.checkNoReferenceFk();
	}
}
