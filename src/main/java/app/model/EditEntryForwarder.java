/*
 * Forwards every action event to the owning SelectionTask's editEntry; the event's source and
 * command are not read.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditEntryForwarder implements ActionListener
{
	/** For inner class */
	final SelectionTask owner;
	
	EditEntryForwarder(SelectionTask owner)
	{
		this.owner = owner;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.editEntry();
	}

}
