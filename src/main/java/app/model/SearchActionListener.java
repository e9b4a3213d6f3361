package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchActionListener implements ActionListener
{
	final String command;
	final ModelElement48 owner;

	SearchActionListener(ModelElement48 owner, String command)
	{
		this.owner = owner;
		this.command = command;
	}

	/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
	public void actionPerformed(ActionEvent event)
	{
		new StereotypeTask(owner, command).actionPerformed(event);
	}
}
