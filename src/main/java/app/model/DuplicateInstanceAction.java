package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Duplicated Instance check.
 */
class DuplicateInstanceAction implements ActionListener {
	final ModelValidator owner;

	DuplicateInstanceAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showDuplicateInstance(new ModelChecks(this.owner.projectManager.getCurrentFile())
			        .duplicateInstance(new DuplicateModelRemover(this.owner.projectManager)));
		}
	}
}
