/*
 * Flips the editor's toggled flag on each action event by reading isToggled and writing back its
 * negation.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToggleCommandListener implements ActionListener
{
	final Editor target;
	
	ToggleCommandListener( Editor target )
	{
		this.target = target;
	}
	public void actionPerformed(ActionEvent e )
	{
		target.setToggled( ! target.isToggled() );
	}
}
