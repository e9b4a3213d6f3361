package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the BPGroup invalid event check.
 */
class BpGroupEventAction implements ActionListener {
	final ModelValidator owner;

	BpGroupEventAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showBpGroupEvent(new ModelChecks(this.owner.projectManager.getCurrentFile()).bpGroupEvent());
		}
	}
}
