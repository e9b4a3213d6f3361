package app.model;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

/**
 * This listener is bound to one EditUndoHandler, fixed at construction. Each edit event checks
 * that the owner is active and not busy.
 */
class UndoEditListener implements UndoableEditListener {

	/**
	 * The outer class.
	 */
	final EditUndoHandler owner;

	/**
	 * Creates a listener for the given owner.
	 * 
	 * @param owner
	 */
	UndoEditListener(EditUndoHandler owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.event.UndoableEditListener#undoableEditHappened(javax.swing
	 * .event.UndoableEditEvent) */
	@Override
	public void undoableEditHappened(UndoableEditEvent event) {
		if ((owner.isActive()) && (!owner.isBusy())) {
		}
	}

}
