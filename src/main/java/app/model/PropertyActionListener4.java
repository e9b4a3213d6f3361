package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PropertyActionListener4 implements ActionListener
{
	final String actionName;
	final ModelElement48 owner;
	PropertyActionListener4(ModelElement48 owner, String actionName)
	{
		this.owner=owner;
		this.actionName=actionName;
	}
	/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
	public void actionPerformed(ActionEvent e)
	{
		new StereotypeTask(owner, actionName).actionPerformed(e);
	}
}
