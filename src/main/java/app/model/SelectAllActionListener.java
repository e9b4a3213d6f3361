package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Select All item of a TextAreaPopupListener's menu: selects the whole text of its text area.
 */
class SelectAllActionListener implements ActionListener {
	final TextAreaPopupListener owner;

	SelectAllActionListener(TextAreaPopupListener owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.textArea.requestFocusInWindow();
		owner.textArea.selectAll();
	}
}
