package app.model;

import javax.swing.JPopupMenu;

/**
 * The popup with the table tools of the documentation editor.
 */
class TableToolsPopup extends JPopupMenu
{
	/** True while the tools are shown. */
	boolean isActive()
	{
		return isVisible();
	}
}
