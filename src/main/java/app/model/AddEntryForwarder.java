/*
 * Forwards every action event to the owning SelectionTask's addEntry, without reading the event,
 * so any button or menu item can trigger it.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddEntryForwarder implements ActionListener
{
	/** For inner class */
	final SelectionTask owner;
	
	AddEntryForwarder(SelectionTask owner)
	{
		this.owner = owner;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.addEntry();
	}

}
