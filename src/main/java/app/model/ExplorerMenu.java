package app.model;

import javax.swing.JPopupMenu;

/**
 * The popup menu of an element browser: per name an item that opens the selected element's child
 * of that name (NavigationAction), and per element given an item that selects it
 * (ElementSelectAction).
 */
class ExplorerMenu extends JPopupMenu {
	final ElementBrowser context;

	ExplorerMenu(ElementBrowser context, String[] names, ClassifierDescriptor[] targets) {
		this.context = context;
		for (String name : names)
			add(name).addActionListener(new NavigationAction(this, name));
		for (ClassifierDescriptor target : targets)
			add(target.getDisplayName()).addActionListener(new ElementSelectAction(this, target));
	}
}
