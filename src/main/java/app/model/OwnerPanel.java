package app.model;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * An element tree with buttons below it: per name one that adds the repository's element of that
 * name to the selected element's children (NamedActionListener12), and per element given one that
 * takes it out of its owner (ElementActionListener7).
 */
class OwnerPanel extends JPanel {
	final ElementTree tree;

	OwnerPanel(ElementTree tree, String[] names, ClassifierDescriptor[] elements) {
		super(new BorderLayout());
		this.tree = tree;
		add(new JScrollPane(tree), BorderLayout.CENTER);
		JPanel buttons = new JPanel();
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new NamedActionListener12(this, name));
			buttons.add(button);
		}
		for (ClassifierDescriptor element : elements) {
			JButton button = new JButton(element.getDisplayName());
			button.addActionListener(new ElementActionListener7(this, element));
			buttons.add(button);
		}
		add(buttons, BorderLayout.SOUTH);
	}
}
