package app.model;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Selects the whole path when the field gains focus, so typing replaces it.
 */
class FocusHandler implements FocusListener
{
	final FileChooserTextField field;

	FocusHandler(FileChooserTextField field)
	{
		this.field = field;
	}

	public void focusGained(FocusEvent e)
	{
		field.selectAll();
	}

	public void focusLost(FocusEvent e)
	{
	}
}
