package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the No Used Models check.
 */
class NoUsedModelsAction implements ActionListener {
	final ModelValidator owner;

	NoUsedModelsAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.checkNoUsedModels();
	}
}
