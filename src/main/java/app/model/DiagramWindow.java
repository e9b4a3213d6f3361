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
 * project's model.
 */
class DiagramWindow extends JFrame {
	final UmlProject project;

	DiagramWindow(UmlProject project, String[] labels) {
		this.project = project;
		JMenu stereotypes = new JMenu(MessageCatalog.getInstance().getString("Stereotypes"));
		JToolBar tools = new JToolBar();
		for (String label : labels) {
			stereotypes.add(label).addActionListener(new ActionListenerWithString(this, label));
			JButton button = new JButton(label);
			button.addActionListener(new ActionListenerWithString2(this, label));
			tools.add(button);
		}
		JMenuBar bar = new JMenuBar();
		bar.add(stereotypes);
		setJMenuBar(bar);
		getContentPane().add(tools, BorderLayout.NORTH);
	}
}
