/*
 * Opens the stored label in the owning InfoView's navigator, with the host's context, when an
 * action fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the label to the owner's navigator.
 */
class NavigateListener implements ActionListener
{
	final InfoView owner;
	final String label;

	NavigateListener(InfoView owner, String label)
	{
		this.owner = owner;
		this.label = label;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.host.getNavigator().open(
			label, owner.host.getContext());
	}
}
