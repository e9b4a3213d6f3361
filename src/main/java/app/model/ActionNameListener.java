/*
 * When the action fires, adds the stored name to the owner's model stereotypes, passing that
 * model's root element alongside it.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionNameListener implements ActionListener {

	final String actionName;
	final ModelEditor owner;

	ActionNameListener(ModelEditor owner, String undoName) {
		this.owner = owner;
		actionName = undoName;		
	}
	
	public void actionPerformed(ActionEvent e) {
		owner.model.getStereotypes().add(actionName, owner.model.getModelRoot());		
	}
}
