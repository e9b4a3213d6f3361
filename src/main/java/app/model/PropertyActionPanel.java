package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A row of buttons, one per property name, that open the element's property dialog at that
 * property (ReferenceActionListener).
 */
class PropertyActionPanel extends JPanel {
	final PropertyTarget element;

	PropertyActionPanel(PropertyTarget element, String[] names) {
		this.element = element;
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new ReferenceActionListener(this, name));
			add(button);
		}
	}
}
