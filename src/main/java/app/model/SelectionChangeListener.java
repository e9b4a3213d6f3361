/*
 * Passes each list-selection event, together with the owner given at construction, to the static
 * SelectionHandler.handleSelection.
 */
package app.model;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener implements ListSelectionListener {
	private final SelectionHandler owner;

	SelectionChangeListener(SelectionHandler owner) {
		this.owner = owner;
	}

	public void valueChanged(ListSelectionEvent e) {
		SelectionHandler.handleSelection(owner, e);
	}
}
