package app.model;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Builds the context menu of a command view: per command name an item (StringActionListener) and
 * an item of its More submenu (StringActionListenerCopy) that run the command of that name on the
 * view's selection. The menu is set on the view.
 */
class ContextMenuBuilder {
	final CommandView target;

	ContextMenuBuilder(CommandView target, String[] names) {
		this.target = target;
		JPopupMenu menu = new JPopupMenu();
		JMenu more = new JMenu(MessageCatalog.getInstance().getString("More"));
		for (String name : names) {
			menu.add(name).addActionListener(new StringActionListener(this, name));
			more.add(name).addActionListener(new StringActionListenerCopy(this, name));
		}
		menu.add(more);
		target.setComponentPopupMenu(menu);
	}
}
