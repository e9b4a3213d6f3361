package app.model;

/**
 * The popup menu of a list on a send signal action: per action name an item that runs the action's
 * handler action of that name in its context (NamedActionListener3), and per item given a Delete
 * item that deletes the item from its project (DeleteItemListener).
 */
class ListPopup extends javax.swing.JPopupMenu {
	final SendSignalAction owner;

	ListPopup(SendSignalAction owner, String[] actions, ClassifierDescriptor[] items) {
		this.owner = owner;
		for (String name : actions)
			add(name).addActionListener(new NamedActionListener3(this, name));
		String delete = MessageCatalog.getInstance().getString("Delete");
		for (ClassifierDescriptor item : items)
			add(delete + " " + item.getDisplayName()).addActionListener(new DeleteItemListener(this, item));
	}
}
