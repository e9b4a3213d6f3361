/*
 * When fired, this action listener runs the command named by commandName on the owner target's
 * command handler and passes the target's project context. The event itself is not read.
 */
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

	public void actionPerformed(final ActionEvent e) {
		owner.target.getCommandHandler().execute(commandName, owner.target.getProjectContext());
	}
}
