package app.model;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The context menu of a project's current element: a name item renames that element to its name,
 * and a Remove item deletes its model from the project.
 */
class ModelContextMenu extends JPopupMenu {
	final ProjectSession project;

	ModelContextMenu(ProjectSession project) {
		this.project = project;
	}

	JMenuItem addNameItem(String name) {
		return addItem(name, new ModelNameActionListener(this, name));
	}

	/** As addNameItem. */
	JMenuItem addNameItem2(String name) {
		return addItem(name, new ModelNameActionListener2(this, name));
	}

	JMenuItem addRemoveItem(ClassifierDescriptor target) {
		return addItem(MessageCatalog.getInstance().getString("Remove"), new ModelActionListener2(this, target));
	}

	private JMenuItem addItem(String text, ActionListener listener) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(listener);
		add(item);
		return item;
	}
}
