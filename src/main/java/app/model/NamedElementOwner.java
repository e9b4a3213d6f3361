package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A row of buttons that give an interaction frame stereotypes: per name one that adds the
 * stereotype of that name from the frame's repository (NamedElementCreateListener), and per
 * stereotype given one that adds that stereotype (StereotypeAddListener).
 */
class NamedElementOwner extends JPanel {
	final UmlElement4 model;

	NamedElementOwner(UmlElement4 model, String[] names, Stereotype[] stereotypes) {
		this.model = model;
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new NamedElementCreateListener(this, name));
			add(button);
		}
		for (Stereotype stereotype : stereotypes) {
			JButton button = new JButton(((ModelElement48) stereotype).getName2());
			button.addActionListener(new StereotypeAddListener(this, stereotype));
			add(button);
		}
	}
}
