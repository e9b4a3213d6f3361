package app.model;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

/**
 * A window on the project of a workspace. Each search text gets an item of the Search menu
 * (SearchActionListener) and a tool bar button (FindActionListener) that search the project for
 * it; each element given an item of the Remove menu (ElementActionListener) that takes it out of
 * what the search found and an item of the Project menu (ProjectNodeActionListener) that takes its
 * model out of the project; each project file an item of the Project menu (ProjectSelectListener)
 * and a tool bar button (ProjectSelectAltListener) that load it into the project.
 */
class ProjectWindow extends JFrame {
	final Workspace workspace;

	final ProjectHost application;

	ProjectWindow(Workspace workspace, String[] searches, ClassifierDescriptor[] elements, String[] projects) {
		this.workspace = workspace;
		this.application = new ProjectHost(workspace.getCurrentProject());
		JMenu search = new JMenu(MessageCatalog.getInstance().getString("Search"));
		JToolBar tools = new JToolBar();
		for (String text : searches) {
			search.add(text).addActionListener(new SearchActionListener(this, text));
			JButton find = new JButton(text);
			find.addActionListener(new FindActionListener(this, text));
			tools.add(find);
		}
		JMenu remove = new JMenu(MessageCatalog.getInstance().getString("Remove"));
		JMenu project = new JMenu(MessageCatalog.getInstance().getString("Project"));
		for (ClassifierDescriptor element : elements) {
			remove.add(element.getDisplayName()).addActionListener(new ElementActionListener(this, element));
			project.add(element.getDisplayName()).addActionListener(new ProjectNodeActionListener(this, element));
		}
		for (String path : projects) {
			project.add(path).addActionListener(new ProjectSelectListener(this, path));
			JButton open = new JButton(path);
			open.addActionListener(new ProjectSelectAltListener(this, path));
			tools.add(open);
		}
		JMenuBar bar = new JMenuBar();
		bar.add(search);
		bar.add(remove);
		bar.add(project);
		setJMenuBar(bar);
		getContentPane().add(tools, BorderLayout.NORTH);
	}
}
