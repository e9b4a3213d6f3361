package app.model;

import javax.swing.JMenu;

/**
 * The Open Project menu: per project file an item that loads it into the active project
 * (ProjectOpenListener), and per project item given an item of the Remove submenu that takes it
 * out of the active project (ProjectItemRemoveListener).
 */
class ProjectMenu extends JMenu {
	final ProjectHost parent;

	ProjectMenu(ProjectHost parent, String[] paths, Stereotype[] items) {
		super(MessageCatalog.getInstance().getString("Open Project"));
		this.parent = parent;
		for (String path : paths)
			add(path).addActionListener(new ProjectOpenListener(this, path));
		JMenu remove = new JMenu(MessageCatalog.getInstance().getString("Remove"));
		for (Stereotype item : items)
			remove.add(((ModelElement48) item).getName()).addActionListener(new ProjectItemRemoveListener(this, item));
		add(remove);
	}
}
