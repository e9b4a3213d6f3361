package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Buttons that edit an element's stereotypes: per name one that applies the stereotype of that
 * name from the element's repository (ApplyActionListener3), and per stereotype given one that
 * removes it (RemoveActionListener3).
 */
class ElementEditor extends JPanel {
	final ElementStereotypes model;

	ElementEditor(ElementStereotypes model, String[] names, ClassifierDescriptor[] stereotypes) {
		this.model = model;
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new ApplyActionListener3(this, name));
			add(button);
		}
		for (ClassifierDescriptor stereotype : stereotypes) {
			JButton button = new JButton(stereotype.getDisplayName());
			button.addActionListener(new RemoveActionListener3(this, stereotype));
			add(button);
		}
	}
}
