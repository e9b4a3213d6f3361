package app.model;

import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A list of a project's documents, one button a row: a name's button opens that document, and a
 * Remove button deletes its document from the project.
 */
class ItemListPanel extends JPanel {
	final ProjectSession editor;

	ItemListPanel(ProjectSession editor) {
		this.editor = editor;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	JButton addSelectButton(String name) {
		return addButton(name, new SelectNameAction(this, name));
	}

	JButton addOpenButton(String name) {
		return addButton(name, new OpenItemAction(this, name));
	}

	JButton addRemoveButton(ClassifierDescriptor document) {
		return addButton(MessageCatalog.getInstance().getString("Remove"), new RemoveItemAction(this, document));
	}

	private JButton addButton(String text, ActionListener listener) {
		JButton button = new JButton(text);
		button.addActionListener(listener);
		add(button);
		return button;
	}
}
