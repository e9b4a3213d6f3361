package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Paste button of a CopyPasteEditPanel: has the panel's current clipboard holder paste.
 */
class PasteButtonListener implements ActionListener {
	final CopyPasteEditPanel owner;

	PasteButtonListener(CopyPasteEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		ToolPanelModel holder = owner.getClipboardHolder();
		if (holder != null)
			holder.paste();
	}
}
