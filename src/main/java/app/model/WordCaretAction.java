/*
 * Text action that moves the caret to the start of the current word, or extends the selection
 * there when extendSelection is set. If the character at the caret has the HIDDEN name attribute,
 * the caret stays where it is.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyleConstants;
import javax.swing.text.TextAction;
import javax.swing.text.Utilities;

class WordCaretAction extends TextAction {

	private boolean extendSelection;

	WordCaretAction(String name, boolean extendSelection) {
		super(name);
		this.extendSelection = extendSelection;
	}

	public void actionPerformed(ActionEvent e) {
		JTextComponent c = getTextComponent(e);
		if (c != null) {
			try {
				int dot = c.getCaretPosition();
				int newdot = Utilities.getWordStart(c, dot);

				// The document must be an EditorDocument; any other kind throws
				// ClassCastException.
				EditorDocument doc = (EditorDocument) c.getDocument();
				Element elem = doc.getCharacterElement(dot);
				AttributeSet attrs = elem.getAttributes();
				Object attr = attrs.getAttribute(StyleConstants.NameAttribute);
				// Compares the attribute by its string form with HIDDEN's string form, not by
				// identity.
				if (attr != null && attr.toString().equals(NameConstants.HIDDEN.toString())) {
					newdot = dot;
				}

				if (extendSelection) {
					// moveCaretPosition keeps the mark, so the selection grows; setCaretPosition
					// moves the mark as well.
					c.moveCaretPosition(newdot);
				} else {
					c.setCaretPosition(newdot);
				}
			} catch (BadLocationException bl) {
				// An invalid position gives the look-and-feel error feedback instead of
				// propagating the exception.
				UIManager.getLookAndFeel().provideErrorFeedback(c);
			}
		}
	}
}
