package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ElementActionListener9 implements ActionListener
{
	final ModelElement48 owner;
	final ClassifierDescriptor element;

	ElementActionListener9(ModelElement48 owner, ClassifierDescriptor element)
	{
		this.owner = owner;
		this.element = element;
	}

	public void actionPerformed(ActionEvent e)
	{
		new StereotypeTask(owner, element).actionPerformed(e);
	}
}
