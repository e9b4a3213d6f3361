package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the null child property check.
 */
class NullChildAction implements ActionListener {
	final ModelValidator owner;

	NullChildAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showNullChild(new ModelChecks(this.owner.projectManager.getCurrentFile())
			        .nullChild(new DuplicateIdRemovalAction(this.owner.projectManager)));
		}
	}
}
