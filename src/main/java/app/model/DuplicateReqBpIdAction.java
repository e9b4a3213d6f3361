package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Duplicated Req/BP IDs check.
 */
class DuplicateReqBpIdAction implements ActionListener {
	final ModelValidator owner;

	DuplicateReqBpIdAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showDuplicateReqBpId(new ModelChecks(this.owner.projectManager.getCurrentFile())
			        .duplicateReqBpId(new DuplicateIdFixAction(this.owner.projectManager)));
		}
	}
}
