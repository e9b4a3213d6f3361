package app.model;

import javax.swing.event.ListSelectionEvent;

/**
 * The handler a SelectionFilter hands out for the selection (SelectionFilter.getHandler()), and
 * the owner of a list whose SelectionChangeListener hands it every selection change.
 */
public interface SelectionHandler {
	/** Takes in the new selection; a handler with no list of its own has nothing to take in. */
	default void selectionChanged(ListSelectionEvent e) {
	}

	static void handleSelection(SelectionHandler owner, ListSelectionEvent e) {
		owner.selectionChanged(e);
	}
}
