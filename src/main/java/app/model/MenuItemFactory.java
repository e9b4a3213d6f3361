package app.model;

import java.awt.Component;

import javax.swing.JMenuItem;

/**
 * Makes the items and separators of every ExtensiblePopupMenu once it is set there
 * (ExtensiblePopupMenu.setFactory).
 */
public interface MenuItemFactory {

	/** The menu item for the given name. */
	JMenuItem createItem(String name);

	/** The separator that ends a group of items. */
	Component createSeparator();
}
