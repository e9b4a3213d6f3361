package app.model;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing a BaseDialog from its title bar does what Escape does: clicks its cancel button and
 * tells its panel. A dialog with no cancel button is closed with the result it has.
 */
class DialogCloseListener extends WindowAdapter
{
	private final BaseDialog dialog;

	DialogCloseListener(BaseDialog dialog)
	{
		this.dialog = dialog;
	}

	public void windowClosing(WindowEvent e) {
		new CancelButtonAction(dialog).actionPerformed(null);
		if (dialog.cancelButton == null) {
			dialog.closeWindow();
		}
	}
}
