/*
 * Swing action that redoes the next edit on an editor's undo manager and then brings its own
 * enabled state and the paired undo action's into line with the manager. It starts disabled until
 * updateRedoState finds something to redo.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.UndoableEdit;

public class RedoAction2 extends AbstractAction {
    private final ButtonPanel editor;

    public RedoAction2(ButtonPanel editorPane) {
        super("Redo");
        editor = editorPane;
        setEnabled(false);
    }

    public void actionPerformed(ActionEvent actionevent) {
        try {
            // Read before redo() runs, because once that edit is redone the manager's next
            // redoable edit changes.
            UndoableEdit undoableedit = editor.undoManager.editToBeRedone();
            editor.undoManager.redo();
            // An edit whose string form contains this class name also needs the editor's
            // attributes refreshed, here with an empty argument.
            if (undoableedit.toString().indexOf("sferyx.administration.editors.HeavyAttributeUndoableEdit") != -1) {
                editor.refreshAttributes("");
            }
        } catch (CannotRedoException cannotredoexception) {
        }
        // Runs whether or not the redo succeeded, since a CannotRedoException is swallowed above,
        // so both actions reflect the manager's current state.
        updateRedoState();
        editor.undoAction.updateUndoState();
    }

    protected void updateRedoState() {
        if (editor.undoManager.canRedo()) setEnabled(true);
        else setEnabled(false);
    }
}
