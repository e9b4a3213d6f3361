package app.model;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * A panel around a command view. Each element given gets a button that opens it in the view
 * (ElementActionListener8); each command name a button (NamedActionListener14) and each property
 * name an item of the panel's popup menu (PropertyActionListener3) that run the command of that
 * name on the view's selection.
 */
class ViewHost extends JPanel {
	final CommandView view;

	ViewHost(CommandView view, ClassifierDescriptor[] elements, String[] names, String[] properties) {
		this.view = view;
		add(view);
		for (ClassifierDescriptor element : elements)
			button(element.getDisplayName()).addActionListener(new ElementActionListener8(this, element));
		for (String name : names)
			button(name).addActionListener(new NamedActionListener14(this, name));
		JPopupMenu menu = new JPopupMenu();
		for (String name : properties)
			menu.add(name).addActionListener(new PropertyActionListener3(this, name));
		setComponentPopupMenu(menu);
	}

	private AbstractButton button(String text) {
		JButton button = new JButton(text);
		add(button);
		return button;
	}
}
