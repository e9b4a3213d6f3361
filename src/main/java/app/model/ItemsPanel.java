package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Buttons on a diagram's items: per element given one that selects the diagram's shapes of the
 * element (ItemActionListener4), and per action name a button (RefreshActionListener3) and an item
 * of the panel's popup menu (RefreshAltActionListener) that run the diagram's action of that name
 * in the diagram's project.
 */
class ItemsPanel extends JPanel {
	final DiagramBase2 owner;

	ItemsPanel(DiagramBase2 owner, ClassifierDescriptor[] elements, String[] actions) {
		this.owner = owner;
		for (ClassifierDescriptor element : elements) {
			JButton button = new JButton(element.getDisplayName());
			button.addActionListener(new ItemActionListener4(this, element));
			add(button);
		}
		JPopupMenu menu = new JPopupMenu();
		for (String action : actions) {
			JButton button = new JButton(action);
			button.addActionListener(new RefreshActionListener3(this, action));
			add(button);
			menu.add(action).addActionListener(new RefreshAltActionListener(this, action));
		}
		setComponentPopupMenu(menu);
	}
}
