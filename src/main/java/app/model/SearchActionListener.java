package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchActionListener implements ActionListener
{
	final String command;
	final ProjectWindow owner;

	SearchActionListener(ProjectWindow owner, String command)
	{
		this.owner = owner;
		this.command = command;
	}

	/**
	 * The fixed command runs against whichever project is current when the action fires.
	 */
	public void actionPerformed(ActionEvent event)
	{
		
		owner.workspace.getFinder().search(this.command, owner.workspace.getCurrentProject());
	}
}
