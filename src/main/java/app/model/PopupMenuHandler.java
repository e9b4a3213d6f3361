package app.model;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Ties a popup's closing to the owner's cell editing: closing may commit the edit, and cancelling
 * always cancels it.
 */
class PopupMenuHandler implements PopupMenuListener {
	/** The editor to direct popup events to. */
	final ColorCellEditor owner;
	/**
	 * Constructs the handler for the specified editor.
	 *
	 * @param owner editor to direct events to.
	 */
	PopupMenuHandler(ColorCellEditor owner) {
		this.owner = owner;
	}
	/**
	 * This method is called before the popup menu becomes visible.
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent popupMenuEvent) {
	}
	/**
	 * This method is called before the popup menu becomes invisible.
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent) {
		// The edit is committed only when the owner asks for it; otherwise closing leaves the edit
		// open.
		if (owner.stopOnPopupClose) {
			// Note: canceled edit is handled in popupMenuCanceled
			owner.stopCellEditing();
		}
	}
	/**
	 * This method is called when the popup menu is canceled.
	 */
        public void popupMenuCanceled(PopupMenuEvent popupMenuEvent) {
		// Cancel any cell editing that may be in progress.
		owner.cancelCellEditing();
	}
}
