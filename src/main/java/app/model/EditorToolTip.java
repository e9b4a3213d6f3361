package app.model;

import javax.swing.JToolTip;

/**
 * The tooltip of the documentation editor's text pane.
 */
class EditorToolTip extends JToolTip
{
	EditorToolTip(EditorTextPane textPane)
	{
		setComponent(textPane);
	}
}
