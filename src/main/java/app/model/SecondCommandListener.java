/*
 * Passes each action event to the given editor's runSecondCommand, ignoring the event's contents.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondCommandListener implements ActionListener
{
	final Editor target;
	
	SecondCommandListener( Editor target )
	{
		this.target = target;
	}
	public void actionPerformed(ActionEvent e )
	{
		target.runSecondCommand();
	}
}
