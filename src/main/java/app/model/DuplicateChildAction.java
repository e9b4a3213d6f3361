package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the check for a child referenced by different parents.
 */
class DuplicateChildAction implements ActionListener {
	final ModelValidator owner;

	DuplicateChildAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showDuplicateChild(new ModelChecks(this.owner.projectManager.getCurrentFile())
			        .duplicateChild(new RemoveDuplicateIdsAction(this.owner.projectManager)));
		}
	}
}
