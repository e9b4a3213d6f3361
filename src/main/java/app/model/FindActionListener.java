/*
 * On an action event, searches with the stored command through the owner workspace's finder, over
 * the workspace's current project.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FindActionListener implements ActionListener
{
	final String command;
	final ProjectWindow owner;

	FindActionListener(ProjectWindow owner, String command)
	{
		this.owner = owner;
		this.command = command;
	}

	public void actionPerformed(ActionEvent event)
	{
		owner.workspace.getFinder().search(this.command, owner.workspace.getCurrentProject());
	}
}
