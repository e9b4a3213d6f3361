package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Copy button of a CopyPasteEditPanel: has the panel's current clipboard holder copy.
 */
class CopyButtonListener implements ActionListener {
	final CopyPasteEditPanel owner;

	CopyButtonListener(CopyPasteEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		ToolPanelModel holder = owner.getClipboardHolder();
		if (holder != null)
			holder.copy();
	}
}
