/*
 * Inserts the literal text ${author} at the caret of the dispatcher's text pane, with no
 * attributes. If the caret offset is rejected, the BadLocationException is only logged and the
 * document stays unchanged.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.BadLocationException;

class InsertAuthorAction implements ActionListener
{
	final ActionDispatcher editor;
	InsertAuthorAction(ActionDispatcher editor)
	{
		this.editor = editor;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		int pos = editor.textPane.getCaretPosition();
		try
		{
			editor.textPane.getDocument().insertString(pos,
				"${author}", null);
		}
		catch (BadLocationException ex)
		{
			Logger.error(ex);
		}
	}
}
