package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionNameListener implements ActionListener {

	final String actionName;
	final ModelElement48 owner;

	ActionNameListener(ModelElement48 owner, String undoName) {
		this.owner = owner;
		actionName = undoName;		
	}
	
	/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
	public void actionPerformed(ActionEvent e) {
		new StereotypeTask(owner, actionName).actionPerformed(e);
	}
}
