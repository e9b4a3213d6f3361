package app.model;

import javax.swing.JMenu;

/**
 * The Open Project menu: per project file an item that loads it into the active project
 * (ProjectOpenListener).
 */
class ProjectMenu extends JMenu {
	final ProjectHost parent;

	ProjectMenu(ProjectHost parent, String[] paths) {
		super(MessageCatalog.getInstance().getString("Open Project"));
		this.parent = parent;
		for (String path : paths)
			add(path).addActionListener(new ProjectOpenListener(this, path));
	}
}
