package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementAction
    implements ActionListener
{
	RemoveElementAction(ModelElementProxy6 owner, ClassifierDescriptor elemDef)
	{
		this.owner = owner;
		this.element = elemDef;
	}

	public void actionPerformed(ActionEvent e)
	{
		new StereotypeTask(owner, element).actionPerformed(e);
	}

	final ClassifierDescriptor element;
	final ModelElementProxy6 owner;
}
