package app.model;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * The popup menu of an element browser: per name an item and an item of the Open submenu that show
 * the scope's element of that name (StringActionListener7, NameActionListener5), and per element
 * given an item that selects it (ElementActionListener10).
 */
class ElementMenu extends JPopupMenu {
	final ElementBrowser view;

	ElementMenu(ElementBrowser view, String[] names, ClassifierDescriptor[] elements) {
		this.view = view;
		JMenu open = new JMenu(MessageCatalog.getInstance().getString("Open"));
		for (String name : names) {
			add(name).addActionListener(new StringActionListener7(this, name));
			open.add(name).addActionListener(new NameActionListener5(this, name));
		}
		for (ClassifierDescriptor element : elements)
			add(element.getDisplayName()).addActionListener(new ElementActionListener10(this, element));
		add(open);
	}
}
