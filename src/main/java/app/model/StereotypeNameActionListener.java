/*
 * When fired, this action listener runs the command named by label on the owner target's command
 * handler with the target's project context, the same way PropertyNameActionListener does.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//============================================================================
//class StereotypeNameActionListener
//============================================================================
class StereotypeNameActionListener implements ActionListener {
	
	final String label;
	final ModelFacade2 owner;
	
	StereotypeNameActionListener(final ModelFacade2 owner, final String label) {
		this.owner = owner;
		this.label = label;
	}

	public void actionPerformed(final ActionEvent e) {
		owner.target.getCommandHandler().execute(label, owner.target.getProjectContext());
	}
}
