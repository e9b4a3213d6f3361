package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A row of buttons, one per stereotype name, each giving the element the stereotype of that name
 * (StereotypeActionListener3).
 */
class StereotypeOwner extends JPanel {
	final ProjectElement element;

	StereotypeOwner(ProjectElement element, String[] names) {
		this.element = element;
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new StereotypeActionListener3(this, name));
			add(button);
		}
	}
}
