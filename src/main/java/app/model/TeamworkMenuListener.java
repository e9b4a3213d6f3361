package app.model;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Enables the Teamwork menu's Revision and History items when the menu opens, only while a model
 * is open.
 */
class TeamworkMenuListener implements MenuListener {
	final ModelValidator owner;
	private final JMenuItem revisionItem;
	private final JMenuItem historyItem;

	TeamworkMenuListener(ModelValidator outer, JMenuItem revisionItem, JMenuItem historyItem) {
		this.owner = outer;
		this.revisionItem = revisionItem;
		this.historyItem = historyItem;
	}

	public void menuSelected(MenuEvent e) {
		boolean open = this.owner.projectManager.getModel() != null;
		this.revisionItem.setEnabled(open);
		this.historyItem.setEnabled(open);
	}

	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}
}
