package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//============================================================================
//class PropertyNameActionListener
//============================================================================
class PropertyNameActionListener implements ActionListener {
	
	final String commandName;
	final ModelFacade2 owner;
	
	PropertyNameActionListener(final ModelFacade2 owner, final String commandName) {
		this.owner = owner;
		this.commandName = commandName;
	}

	/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
	public void actionPerformed(final ActionEvent e) {
		new StereotypeTask(owner, commandName).actionPerformed(e);
	}
}
