/*
 * Passes each action event to the given editor's runThirdCommand, ignoring the event's contents.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdCommandListener implements ActionListener
{
	final Editor target;
	
	ThirdCommandListener( Editor target )
	{
		this.target = target;
	}
	public void actionPerformed(ActionEvent e )
	{
		target.runThirdCommand();
	}
}
