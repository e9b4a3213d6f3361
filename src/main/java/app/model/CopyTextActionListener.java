package app.model;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Copy item of a TextAreaPopupListener's menu: puts the selected text on the system clipboard,
 * or the whole text when nothing is selected.
 */
class CopyTextActionListener implements ActionListener {
	final TextAreaPopupListener owner;
	private final String selected;
	private final String fullText;

	CopyTextActionListener(TextAreaPopupListener owner, String selected, String fullText) {
		this.owner = owner;
		this.selected = selected;
		this.fullText = fullText;
	}

	public void actionPerformed(ActionEvent e) {
		String text = selected == null || selected.length() == 0 ? fullText : selected;
		StringSelection contents = new StringSelection(text);
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(contents, contents);
	}
}
