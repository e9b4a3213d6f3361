package app.model;

import javax.swing.JPopupMenu;

/**
 * The popup menu of an element browser: per property name an item that shows, in the browser's
 * export view, the selected element's value of that property (ExportActionListener).
 */
class ExportMenu extends JPopupMenu {
	final ElementBrowser model;

	ExportMenu(ElementBrowser model, String[] names) {
		this.model = model;
		for (String name : names)
			add(name).addActionListener(new ExportActionListener(this, name));
	}
}
