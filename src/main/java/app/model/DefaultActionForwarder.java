/*
 * Action listener that calls the owner's performDefaultAction for each event, the same call
 * ButtonClickListener makes on a double click.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DefaultActionForwarder implements ActionListener
{
	/** For inner class */
	final SelectionTask owner;
	
	DefaultActionForwarder(SelectionTask owner)
	{
		this.owner = owner;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.performDefaultAction();
	}

}
