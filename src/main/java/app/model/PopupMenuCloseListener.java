package app.model;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Puts a HoverComponent back to idle when the menu it dropped down closes, and stops listening
 * to that menu.
 */
class PopupMenuCloseListener implements PopupMenuListener {
	private final PopupMenuMouseListener owner;

	PopupMenuCloseListener(PopupMenuMouseListener owner) {
		this.owner = owner;
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		owner.component.state = 0;
		owner.component.repaint();
		((JPopupMenu) e.getSource()).removePopupMenuListener(this);
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
