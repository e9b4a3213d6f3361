/*
 * Calls the owner's selectionChanged on every list selection event, including those where
 * getValueIsAdjusting is still true.
 */
package app.model;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeForwarder implements ListSelectionListener
{
	final SelectionTask owner;
	
	SelectionChangeForwarder(SelectionTask owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		owner.selectionChanged();
	}
}
