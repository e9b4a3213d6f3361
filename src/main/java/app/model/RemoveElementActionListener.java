package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementActionListener implements ActionListener
{
	final ModelElement48 owner;
	final Stereotype element;

	RemoveElementActionListener(ModelElement48 owner, Stereotype element)
	{
		this.owner = owner;
		this.element = element;
	}

	public void actionPerformed(ActionEvent event)
	{
		new StereotypeTask(owner, element).actionPerformed(event);
	}
}
