package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Buttons on an interaction frame and a unit: per name one that adds the stereotype of that name
 * from the frame's repository (NamedElementAddListener), per stereotype given one that adds that
 * stereotype to the frame (StereotypeRemoveListener), and per action key one that runs the unit's
 * action of the key on the unit's owner (ElementActionListener4).
 */
class ElementOwnerPanel extends JPanel {
	final UmlElement4 model;

	final UnitElement element;

	ElementOwnerPanel(UmlElement4 model, UnitElement element, String[] names, Stereotype[] stereotypes, String[] actions) {
		this.model = model;
		this.element = element;
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new NamedElementAddListener(this, name));
			add(button);
		}
		for (Stereotype stereotype : stereotypes) {
			JButton button = new JButton(((ModelElement48) stereotype).getName2());
			button.addActionListener(new StereotypeRemoveListener(this, stereotype));
			add(button);
		}
		for (String action : actions) {
			JButton button = new JButton(action);
			button.addActionListener(new ElementActionListener4(this, action));
			add(button);
		}
	}
}
