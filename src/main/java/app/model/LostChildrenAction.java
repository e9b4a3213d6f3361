package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Diagram Lost Childs check.
 */
class LostChildrenAction implements ActionListener {
	final ModelValidator owner;

	LostChildrenAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showLostChildren(new ModelChecks(this.owner.projectManager.getCurrentFile()).lostChildren());
		}
	}
}
