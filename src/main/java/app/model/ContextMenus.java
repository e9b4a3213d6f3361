package app.model;

import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Fills context menus from a SelectionController: one item per command, usable only while
 * something is selected.
 */
final class ContextMenus {
	private ContextMenus() {
	}

	static void populate(JPopupMenu popup, SelectionController controller) {
		boolean selected = controller.getSelection() != null;
		for (Map.Entry<String, Runnable> entry : controller.getActions().entrySet()) {
			JMenuItem item = new JMenuItem(MessageCatalog.getInstance().getString(entry.getKey()));
			Runnable task = entry.getValue();
			item.addActionListener(e -> task.run());
			item.setEnabled(selected);
			popup.add(item);
		}
	}
}
