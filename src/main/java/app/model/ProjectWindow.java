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
 * what the search found.
 */
class ProjectWindow extends JFrame {
	final Workspace workspace;

	ProjectWindow(Workspace workspace, String[] searches, ClassifierDescriptor[] elements) {
		this.workspace = workspace;
		JMenu search = new JMenu(MessageCatalog.getInstance().getString("Search"));
		JToolBar tools = new JToolBar();
		for (String text : searches) {
			search.add(text).addActionListener(new SearchActionListener(this, text));
			JButton find = new JButton(text);
			find.addActionListener(new FindActionListener(this, text));
			tools.add(find);
		}
		JMenu remove = new JMenu(MessageCatalog.getInstance().getString("Remove"));
		for (ClassifierDescriptor element : elements)
			remove.add(element.getDisplayName()).addActionListener(new ElementActionListener(this, element));
		JMenuBar bar = new JMenuBar();
		bar.add(search);
		bar.add(remove);
		setJMenuBar(bar);
		getContentPane().add(tools, BorderLayout.NORTH);
	}
}
