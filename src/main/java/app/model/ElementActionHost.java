package app.model;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Action buttons on a model element: a Delete button deletes its element from the project, and a
 * title's button opens the diagrams of that title in the element's repository.
 */
class ElementActionHost extends JPanel {
	final ProjectElement39 element;

	ElementActionHost(ProjectElement39 element) {
		this.element = element;
	}

	JButton addDeleteButton(ClassifierDescriptor element) {
		return addButton(MessageCatalog.getInstance().getString("Delete"), new DeleteElementAction2(this, element));
	}

	JButton addOpenButton(String name) {
		return addButton(name, new OpenNamedItemAction2(this, name));
	}

	/** As addOpenButton. */
	JButton addOpenButton2(String name) {
		return addButton(name, new OpenNamedItemAction3(this, name));
	}

	private JButton addButton(String text, ActionListener listener) {
		JButton button = new JButton(text);
		button.addActionListener(listener);
		add(button);
		return button;
	}
}
