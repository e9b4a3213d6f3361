/*
 * Shows the table tools at the last recorded mouse point when it lies inside a table element, and
 * otherwise hides them. Nothing happens when no point is recorded or while the table popup is
 * active.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.html.HTML;

class TableInsertAction implements ActionListener
{
	final ActionDispatcher editor;
	TableInsertAction(ActionDispatcher editor)
	{
		this.editor = editor;
	}
	
	public void actionPerformed(ActionEvent ev)
	{
		if (editor.lastMousePoint != null
				&& !editor.tablePopup.isActive())
		{
			int pos = editor.textPane.viewToModel(editor.lastMousePoint);
			// viewToModel gives a negative offset when the point maps to no position, which falls
			// through to hiding the tools.
			if (pos >= 0)
			{
				if (editor.document.findElement(pos,
					HTML.Tag.TABLE) != null)
				{
					editor.showTableTools(pos);
					return;
				}
			}
			
			editor.hideTableTools();
		}
	}
}
