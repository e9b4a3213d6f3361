/*
 * Forwards every action event to the owning SelectionTask's closeDialog; nothing in the event
 * itself is read.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogForwarder implements ActionListener
{
	final SelectionTask owner;
	
	CloseDialogForwarder(SelectionTask owner)
	{
		this.owner = owner;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.closeDialog();
	}

}
