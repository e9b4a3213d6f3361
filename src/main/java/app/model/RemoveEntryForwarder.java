/*
 * Forwards every action event to the owning SelectionTask's removeEntry, ignoring the event's
 * contents, so any button can trigger removal.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveEntryForwarder implements ActionListener
{
	/** For inner class */
	final SelectionTask owner;
	
	RemoveEntryForwarder(SelectionTask owner)
	{
		this.owner = owner;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.removeEntry();
	}

}
