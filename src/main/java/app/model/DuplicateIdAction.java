package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Duplicated Id check.
 */
class DuplicateIdAction implements ActionListener {
	final ModelValidator owner;

	DuplicateIdAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showDuplicateId(new ModelChecks(this.owner.projectManager.getCurrentFile())
			        .duplicateId(new RemoveDuplicateIdAction(this.owner.projectManager)));
		}
	}
}
