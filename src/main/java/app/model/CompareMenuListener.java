package app.model;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Enables the Compare Projects menu's items when the menu opens, only while a model is open.
 */
class CompareMenuListener implements MenuListener {
	final ModelValidator owner;
	private final JMenu menu;

	CompareMenuListener(ModelValidator outer, JMenu menu) {
		this.owner = outer;
		this.menu = menu;
	}

	public void menuSelected(MenuEvent e) {
		boolean open = this.owner.projectManager.getModel() != null;
		Component[] items = this.menu.getMenuComponents();
		for( int i = 0; i < items.length; i++ ) {
			items[i].setEnabled(open);
		}
	}

	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}
}
