package app.model;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Rows of names for a ModelEditor: a name's row is a button with the name (NameActionListener) and
 * an Open button (OpenNameAction) that open the element of that name in the editor; the row of an
 * element given has a Remove button (RemoveNameAction) that removes it.
 */
class NameListPanel extends JPanel {
	final ModelEditor editor;

	NameListPanel(ModelEditor editor, String[] names, ClassifierDescriptor[] documents) {
		super(new GridLayout(0, 2));
		this.editor = editor;
		MessageCatalog catalog = MessageCatalog.getInstance();
		for (String name : names) {
			JButton named = new JButton(name);
			named.addActionListener(new NameActionListener(this, name));
			add(named);
			JButton open = new JButton(catalog.getString("Open"));
			open.addActionListener(new OpenNameAction(this, name));
			add(open);
		}
		for (ClassifierDescriptor document : documents) {
			add(new JLabel(document.getDisplayName()));
			JButton remove = new JButton(catalog.getString("Remove"));
			remove.addActionListener(new RemoveNameAction(this, document));
			add(remove);
		}
	}
}
