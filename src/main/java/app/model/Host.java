package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * A row of buttons on a diagram: per action name a button (NamedActionListener6) and an item of
 * its popup menu (SecondNamedActionListener) that run the diagram's action of that name, which
 * reports what it changes to the diagram's listeners; per element given a button that runs the
 * diagram's action named after the element on it (ElementActionListener2).
 */
class Host extends JPanel {
	final DiagramBase2 owner;

	Host(DiagramBase2 owner, String[] actions, ClassifierDescriptor[] elements) {
		this.owner = owner;
		JPopupMenu menu = new JPopupMenu();
		for (String name : actions) {
			JButton button = new JButton(name);
			button.addActionListener(new NamedActionListener6(this, name));
			add(button);
			menu.add(name).addActionListener(new SecondNamedActionListener(this, name));
		}
		for (ClassifierDescriptor element : elements) {
			JButton button = new JButton(element.getDisplayName());
			button.addActionListener(new ElementActionListener2(this, element));
			add(button);
		}
		setComponentPopupMenu(menu);
	}
}
