package app.model;

import javax.swing.JPopupMenu;

/**
 * The popup menu of an element browser: per property name an item that lists, in the browser's
 * reference view, what the selected element refers to under that property (ReferenceActionListener2).
 */
class ReferenceMenu extends JPopupMenu {
	final ElementBrowser model;

	ReferenceMenu(ElementBrowser model, String[] names) {
		this.model = model;
		for (String name : names)
			add(name).addActionListener(new ReferenceActionListener2(this, name));
	}
}
