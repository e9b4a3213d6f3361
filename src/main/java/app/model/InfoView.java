package app.model;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A view of labels and text links, each naming an element of the host's project; clicking one
 * opens that element.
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

	private JButton addButton(String text, ActionListener listener) {
		JButton button = new JButton(text);
		button.addActionListener(listener);
		add(button);
		return button;
	}
}
