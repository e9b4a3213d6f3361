package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener implements ActionListener
{
	final ClassifierDescriptor element;
	final ModelElement48 owner;

	ElementActionListener(ModelElement48 owner, ClassifierDescriptor element)
	{
		this.owner = owner;
		this.element = element;
	}

	public void actionPerformed(ActionEvent event)
	{
		new StereotypeTask(owner, element).actionPerformed(event);
	}
}
