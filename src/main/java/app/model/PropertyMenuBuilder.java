package app.model;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Builds the property menus of an element: a Properties menu (ReferenceMenuListener items) and a
 * popup menu (ReferenceMenuItemListener items), each with an item per property name that opens
 * the element's property dialog at that property.
 */
class PropertyMenuBuilder {
	final PropertyTarget element;

	PropertyMenuBuilder(PropertyTarget element) {
		this.element = element;
	}

	JMenu buildMenu(String[] names) {
		JMenu menu = new JMenu(MessageCatalog.getInstance().getString("Properties"));
		for (String name : names)
			menu.add(name).addActionListener(new ReferenceMenuListener(this, name));
		return menu;
	}

	JPopupMenu buildPopup(String[] names) {
		JPopupMenu popup = new JPopupMenu();
		for (String name : names)
			popup.add(name).addActionListener(new ReferenceMenuItemListener(this, name));
		return popup;
	}
}
