package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PropertyActionListener2 implements ActionListener
{
	final ModelElement48 owner;
	final String propertyName;

	PropertyActionListener2(ModelElement48 owner, String propertyName)
	{
		this.owner = owner;
		this.propertyName = propertyName;
	}

	public void actionPerformed(ActionEvent event)
	{
		new StereotypeTask(owner, propertyName).actionPerformed(event);
	}
}
