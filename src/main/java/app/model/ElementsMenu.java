package app.model;

import javax.swing.JMenu;

/**
 * The Elements menu of a class: per source name an item that runs the class's command of that
 * name with its project frame (AddSourceListener), and per item name one that does the same for
 * the item's command (ShowItemListener).
 */
class ElementsMenu extends JMenu {
	final ElementView2 context;

	ElementsMenu(ElementView2 context, String[] sources, String[] items) {
		super(MessageCatalog.getInstance().getString("Elements"));
		this.context = context;
		for (String name : sources)
			add(name).addActionListener(new AddSourceListener(this, name));
		for (String name : items)
			add(name).addActionListener(new ShowItemListener(this, name));
	}
}
