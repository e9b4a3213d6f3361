package app.model;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Buttons on one model element: a name button or value button sets the property of its name to
 * the element's repository, and a Remove button takes its stereotype off the element.
 */
class ModelElementPanel extends JPanel {
	final ModelElementController modelElement;

	ModelElementPanel(ModelElementController modelElement) {
		this.modelElement = modelElement;
	}

	JButton addNameButton(String name) {
		return addButton(name, new SetNameActionListener(this, name));
	}

	JButton addValueButton(String name) {
		return addButton(name, new SetValueActionListener(this, name));
	}

	JButton addRemoveButton(Stereotype stereotype) {
		return addButton(MessageCatalog.getInstance().getString("Remove"), new RemoveElementActionListener(this, stereotype));
	}

	private JButton addButton(String text, ActionListener listener) {
		JButton button = new JButton(text);
		button.addActionListener(listener);
		add(button);
		return button;
	}
}
