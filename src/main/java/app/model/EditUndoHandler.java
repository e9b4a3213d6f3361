package app.model;

import javax.swing.text.JTextComponent;

/**
 * Watches the undoable edits of a text component's document through an UndoEditListener; edits
 * count only while the component is editable (active) and the handler is not itself undoing (busy).
 */
class EditUndoHandler {
	final JTextComponent text;

	private boolean busy;

	EditUndoHandler(JTextComponent text) {
		this.text = text;
		text.getDocument().addUndoableEditListener(new UndoEditListener(this));
	}

	boolean isActive() {
		return text.isEditable() && text.isEnabled();
	}

	/** True while the handler itself changes the text; nothing in the tree does that yet. */
	boolean isBusy() {
		return busy;
	}
}
