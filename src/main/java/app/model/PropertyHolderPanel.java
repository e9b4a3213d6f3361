package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A row of buttons on an element with string values: each adds the element of its name, found in
 * the element's repository, to the element's string values (PropertyActionListener4).
 */
class PropertyHolderPanel extends JPanel {
	final ValueProperties properties;

	PropertyHolderPanel(ValueProperties properties, String[] names) {
		this.properties = properties;
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new PropertyActionListener4(this, name));
			add(button);
		}
	}
}
