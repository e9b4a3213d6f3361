package app.model;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

/**
 * A window on a project. Each label gets an item of the Stereotypes menu (ActionListenerWithString)
 * and a tool bar button (ActionListenerWithString2) that make a stereotype of that name in the
 * project's model. Each element name gets an item of the Go To menu (ViewNavigationListener) and a
 * tool bar button (ViewSelectionListener2) that select the element's shapes on the diagram shown,
 * and each item an item of the Remove menu (RemoveItemListener3) that deletes it from the project
 * and one of the Stereotypes menu (ActionListenerWithElement) that puts its model in the project's.
 * The project's diagrams (workbench) are what the window navigates.
 */
class DiagramWindow extends JFrame {
	final UmlProject project;

	final DiagramContainer workbench;

	DiagramWindow(UmlProject project, String[] labels) {
		this(project, labels, new String[0], new ClassifierDescriptor[0]);
	}

	DiagramWindow(UmlProject project, String[] labels, String[] names, ClassifierDescriptor[] items) {
		this.project = project;
		workbench = project.getDiagramContainer();
		JMenu stereotypes = new JMenu(MessageCatalog.getInstance().getString("Stereotypes"));
		JToolBar tools = new JToolBar();
		for (String label : labels) {
			stereotypes.add(label).addActionListener(new ActionListenerWithString(this, label));
			JButton button = new JButton(label);
			button.addActionListener(new ActionListenerWithString2(this, label));
			tools.add(button);
		}
		MessageCatalog catalog = MessageCatalog.getInstance();
		JMenu goTo = new JMenu(catalog.getString("Go To"));
		for (String name : names) {
			goTo.add(name).addActionListener(new ViewNavigationListener(this, name));
			JButton button = new JButton(name);
			button.addActionListener(new ViewSelectionListener2(this, name));
			tools.add(button);
		}
		JMenu remove = new JMenu(catalog.getString("Remove"));
		for (ClassifierDescriptor item : items) {
			remove.add(item.getDisplayName()).addActionListener(new RemoveItemListener3(this, item));
			stereotypes.add(item.getDisplayName()).addActionListener(new ActionListenerWithElement(this, item));
		}
		JMenuBar bar = new JMenuBar();
		bar.add(stereotypes);
		bar.add(goTo);
		bar.add(remove);
		setJMenuBar(bar);
		getContentPane().add(tools, BorderLayout.NORTH);
	}
}
