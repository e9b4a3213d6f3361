/*
 * Inserts the variable currently selected in the dispatcher's variable chooser at the caret of the
 * text pane. If the insert is rejected, the BadLocationException is only logged.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.BadLocationException;

class InsertVariableAction implements ActionListener
{
	final ActionDispatcher editor;
	InsertVariableAction(ActionDispatcher editor)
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
			String txt = editor.variableChooser.getSelectedVariable();
			// A null selection becomes an empty string, so the insert call still runs but adds no
			// text.
			if (txt == null)
			{
				txt = "";
			}
			
			editor.textPane.getDocument().insertString(pos,
					txt, null);
		}
		catch (BadLocationException ex)
		{
			Logger.error(ex);
		}
	}
}
