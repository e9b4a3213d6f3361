package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each choice made in a {@link FileRootComboBox} on to its owner.
 */
class ComboActionListener implements ActionListener
{
	final FileRootComboBox combo;

	ComboActionListener(FileRootComboBox combo)
	{
		this.combo = combo;
	}

	public void actionPerformed(ActionEvent e)
	{
		combo.notifyOwnerOfSelection();
	}
}
