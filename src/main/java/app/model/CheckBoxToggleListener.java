/*
 * Copies a check box's state into the shared preferences, inverted, so a checked box means not
 * disabled.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class CheckBoxToggleListener implements ActionListener
{
    public void actionPerformed( ActionEvent e )
	{
		// The event source must be a JCheckBox, or the cast throws.
		JCheckBox checkBox = (JCheckBox)e.getSource();

		AppSettings
			.getInstance()
			.getPreferences()
			.setDisabled( !checkBox.isSelected() );
	}
}
