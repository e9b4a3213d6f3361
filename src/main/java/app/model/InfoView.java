package app.model;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A view of labels and text links, each naming an element of the host's project; clicking one
 * opens that element; element links open the element a descriptor wraps.
 */
class InfoView extends JPanel {
	final ProjectSession host;

	InfoView(ProjectSession host) {
		this.host = host;
	}

	JButton addLabel(String label) {
		return addButton(label, new NavigateListener(this, label));
	}

	JButton addTextLink(String label) {
		return addButton(label, new TextNavigateListener(this, label));
	}

	JButton addElementLink(ClassifierDescriptor element) {
		return addButton(element.getCaption(), new ElementActionListener9(this, element));
	}

	private JButton addButton(String text, ActionListener listener) {
		JButton button = new JButton(text);
		button.addActionListener(listener);
		add(button);
		return button;
	}
}
