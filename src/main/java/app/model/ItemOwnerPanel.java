package app.model;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Buttons on the items a project session keeps under names: per name one that keeps the session's
 * current element under that name (ItemActionListener10), and per element given a Remove button
 * that drops the item of the element's name (RemoveItemListener5).
 */
class ItemOwnerPanel extends JPanel {
	final ProjectSession editor;

	ItemOwnerPanel(ProjectSession editor, String[] names, ClassifierDescriptor[] items) {
		this.editor = editor;
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new ItemActionListener10(this, name));
			add(button);
		}
		MessageCatalog catalog = MessageCatalog.getInstance();
		for (ClassifierDescriptor item : items) {
			add(new JLabel(item.getDisplayName()));
			JButton remove = new JButton(catalog.getString("Remove"));
			remove.addActionListener(new RemoveItemListener5(this, item));
			add(remove);
		}
	}
}
