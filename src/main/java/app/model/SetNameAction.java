/*
 * When fired, passes the stored name and the repository's selection, read at event time, to the
 * editor's setName.
 */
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
		owner.repository.getEditor().setName(name, owner.repository.getSelection());
	}

	final String name;
	final ModelElementProxy6 owner;
}
