/*
 * An undo manager created for a ButtonPanel. Both overrides only call the superclass, so undo and
 * redo behave like the standard Swing UndoManager.
 */
package app.model;

import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

class DiagramUndoManager extends UndoManager {
	
    /**
     * The panel this manager was created for, set once in the constructor.
     */
    private final ButtonPanel owner;
    
    DiagramUndoManager(ButtonPanel owner) {
		this.owner = owner;
	}

    @Override
    public UndoableEdit editToBeRedone() {
        return super.editToBeRedone();
    } // end editToBeRedone

    @Override
    public UndoableEdit editToBeUndone() {
        return super.editToBeUndone();
    } // end editToBeUndone

} // end class DiagramUndoManager
