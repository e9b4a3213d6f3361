package app.model;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * A menu of a project's items: choosing an item's name opens it, and a Remove item deletes its
 * item from the project.
 */
class ItemMenu extends JMenu {
	final ProjectSession parent;

	ItemMenu(String text, ProjectSession parent) {
		super(text);
		this.parent = parent;
	}

	JMenuItem addSelectItem(String itemName) {
		return addItem(itemName, new NamedItemSelectListener(this, itemName));
	}

	JMenuItem addOpenItem(String itemName) {
		return addItem(itemName, new NamedItemOpenListener(this, itemName));
	}

	JMenuItem addRemoveItem(Stereotype item) {
		return addItem(MessageCatalog.getInstance().getString("Remove"), new ItemRemoveListener(this, item));
	}

	private JMenuItem addItem(String text, ActionListener listener) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(listener);
		add(item);
		return item;
	}
}
