package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Relationships check.
 */
class RelationshipCheckAction implements ActionListener {
	final ModelValidator owner;

	RelationshipCheckAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.checkRelationships();
	}
}
