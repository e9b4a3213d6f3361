/*
 * Passes each action event to the given editor's runFirstCommand, ignoring the event's contents.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstCommandListener implements ActionListener
{
	final Editor target;
	
	FirstCommandListener( Editor target )
	{
		this.target = target;
	}
	public void actionPerformed(ActionEvent e )
	{
		target.runFirstCommand();
	}
}
