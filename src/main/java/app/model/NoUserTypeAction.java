package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the No User Type Columns check.
 */
class NoUserTypeAction implements ActionListener {
	final ModelValidator owner;

	NoUserTypeAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.checkNoUserTypeColumns();
	}
}
