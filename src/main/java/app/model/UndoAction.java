/*
 * Swing action labelled Undo. When the dispatcher's undo manager can undo, it reverts one edit,
 * refreshes the text pane and the editor, and re-checks whether undo and redo are enabled.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class UndoAction
	extends AbstractAction
{
    final ActionDispatcher editor;

    public UndoAction (ActionDispatcher ed) {
		super ("Undo");
		editor = ed;
    }

    public void actionPerformed(ActionEvent e) {
		
		if (editor.undoManager.canUndo ()) {
			editor.undoManager.undo ();
			editor.getTextPane ().updateUI ();
			editor.refresh ();
			// Both actions are re-checked because one undo changes what each of them can do.
			editor.undoAction.updateEnabled ();
			editor.redoAction.updateEnabled ();
			editor.startOffset = editor.document.getDefaultRootElement ().getStartOffset ();
		}
    }

    public void updateEnabled () {
		setEnabled (editor.undoManager.canUndo ());
    }
}
