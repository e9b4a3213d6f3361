package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Model View Not Found check.
 */
class ModelViewNotFoundAction implements ActionListener {
	final ModelValidator owner;

	ModelViewNotFoundAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showModelViewNotFound(new ModelChecks(this.owner.projectManager.getCurrentFile()).modelViewNotFound());
		}
	}
}
