package app.model;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * A window on a project whose Items menu lists names: per name an item that loads the project's
 * element of that name (LoadByNameListener) and one that loads it again (ReloadByNameListener),
 * and per item given a Remove item that drops the item of the item's name (RemoveItemListener).
 */
class MainWindow extends JFrame {
	final MenuSelector editor;

	MainWindow(MenuSelector editor, String[] names, ClassifierDescriptor[] items) {
		this.editor = editor;
		MessageCatalog catalog = MessageCatalog.getInstance();
		JMenu menu = new JMenu(catalog.getString("Items"));
		for (String name : names) {
			menu.add(name).addActionListener(new LoadByNameListener(this, name));
			menu.add(catalog.getString("Reload") + " " + name).addActionListener(new ReloadByNameListener(this, name));
		}
		for (ClassifierDescriptor item : items)
			menu.add(catalog.getString("Remove") + " " + item.getDisplayName()).addActionListener(new RemoveItemListener(this, item));
		JMenuBar bar = new JMenuBar();
		bar.add(menu);
		setJMenuBar(bar);
	}
}
