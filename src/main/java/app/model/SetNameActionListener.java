package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetNameActionListener implements ActionListener
{
	final ModelElement48 owner;
	final String name;

	SetNameActionListener(ModelElement48 owner, String name)
	{
		this.owner = owner;
		this.name = name;
	}

	public void actionPerformed(ActionEvent event)
	{
		new StereotypeTask(owner, name).actionPerformed(event);
	}
}
