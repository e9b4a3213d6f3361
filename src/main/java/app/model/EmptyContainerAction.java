package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Empty ModelRelationshipContainer check.
 */
class EmptyContainerAction implements ActionListener {
	final ModelValidator owner;

	EmptyContainerAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showEmptyContainer(new ModelChecks(this.owner.projectManager.getCurrentFile())
			        .emptyContainer(new RemoveDuplicateIdsAction2(this.owner.projectManager)));
		}
	}
}
