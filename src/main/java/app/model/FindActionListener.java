package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FindActionListener implements ActionListener
{
	final String command;
	final ModelElement48 owner;

	FindActionListener(ModelElement48 owner, String command)
	{
		this.owner = owner;
		this.command = command;
	}

	public void actionPerformed(ActionEvent event)
	{
		new StereotypeTask(owner, command).actionPerformed(event);
	}
}
