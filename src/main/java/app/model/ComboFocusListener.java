package app.model;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Selects the whole typed path when the combo's editor gains focus and closes the list when it
 * loses focus.
 */
class ComboFocusListener implements FocusListener
{
	final FileChooserComboBox combo;

	ComboFocusListener(FileChooserComboBox combo)
	{
		this.combo = combo;
	}

	public void focusGained(FocusEvent e)
	{
		combo.getTextField().selectAll();
	}

	public void focusLost(FocusEvent e)
	{
		combo.hidePopup();
	}
}
