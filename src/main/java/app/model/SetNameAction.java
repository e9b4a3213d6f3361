package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetNameAction
    implements ActionListener
{
	SetNameAction(ModelElementProxy6 owner, String id)
	{
		this.owner = owner;
		this.name = id;
	}

	public void actionPerformed(ActionEvent e)
	{
		new StereotypeTask(owner, name).actionPerformed(e);
	}

	final String name;
	final ModelElementProxy6 owner;
}
