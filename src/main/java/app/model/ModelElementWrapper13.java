package app.model;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Wraps an element browser with buttons: per key (a qualified name) one that shows the scope's
 * element of that key (KeyActionListener), and per element given one that shows that element
 * (ItemActionListener5).
 */
class ModelElementWrapper13 extends JPanel {
	final ElementBrowser model;

	ModelElementWrapper13(ElementBrowser model, String[] keys, ClassifierDescriptor[] items) {
		super(new BorderLayout());
		this.model = model;
		add(new JScrollPane(model), BorderLayout.CENTER);
		JPanel buttons = new JPanel();
		for (String key : keys) {
			JButton button = new JButton(key);
			button.addActionListener(new KeyActionListener(this, key));
			buttons.add(button);
		}
		for (ClassifierDescriptor item : items) {
			JButton button = new JButton(item.getDisplayName());
			button.addActionListener(new ItemActionListener5(this, item));
			buttons.add(button);
		}
		add(buttons, BorderLayout.SOUTH);
	}
}
