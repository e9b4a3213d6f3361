package app.model;

import javax.swing.JMenu;

/**
 * The Views menu of a project: per diagram title an item that shows the project's diagram of that
 * title beside the current one (ViewSelectionListener).
 */
class ViewSelector extends JMenu {
	final UmlProject frame;

	ViewSelector(UmlProject frame, String[] titles) {
		super(MessageCatalog.getInstance().getString("Views"));
		this.frame = frame;
		for (String title : titles)
			add(title).addActionListener(new ViewSelectionListener(this, title));
	}
}
