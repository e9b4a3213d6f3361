package app.model;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Buttons on a model element: a property button sets the element's property of its name to the
 * element's repository, and a stereotype button adds its stereotype, given by name or as an
 * element, to the proxy's stereotype list.
 */
class ElementPanel extends JPanel {
	final ProjectElement39 element;

	final ProjectElement39 proxy;

	ElementPanel(ProjectElement39 element, ProjectElement39 proxy) {
		this.element = element;
		this.proxy = proxy;
	}

	JButton addPropertyButton(String propertyName) {
		return addButton(propertyName, new PropertyActionListener2(this, propertyName));
	}

	JButton addStereotypeButton(String stereotypeName) {
		return addButton(stereotypeName, new ApplyStereotypeListener(this, stereotypeName));
	}

	JButton addStereotypeButton(ClassifierDescriptor stereotype) {
		return addButton(MessageCatalog.getInstance().getString("Add"), new AddStereotypeListener(this, stereotype));
	}

	private JButton addButton(String text, ActionListener listener) {
		JButton button = new JButton(text);
		button.addActionListener(listener);
		add(button);
		return button;
	}
}
