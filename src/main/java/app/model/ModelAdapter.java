package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Stereotype buttons on a model element: per name one that gives the element the stereotype of
 * that name from its repository (ModelAdapterStringActionListener), and per stereotype given one
 * that gives it that stereotype (ModelAdapterElementActionListener).
 */
class ModelAdapter extends JPanel {
	final ModelElementBase element;

	ModelAdapter(ModelElementBase element, String[] names, Stereotype[] stereotypes) {
		this.element = element;
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new ModelAdapterStringActionListener(this, name));
			add(button);
		}
		for (Stereotype stereotype : stereotypes) {
			JButton button = new JButton(((ModelElement48) stereotype).getName2());
			button.addActionListener(new ModelAdapterElementActionListener(this, stereotype));
			add(button);
		}
	}
}
