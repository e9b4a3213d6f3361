package app.model;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * A column of element names for a ModelEditor: each name is a button (OpenNamedElementAction) and
 * an item of the panel's popup menu (SelectNamedElementAction) that open the element of that name
 * in the editor; each element given gets a button (RemoveNamedElementAction) that removes it.
 */
class NamedElementListPanel extends JPanel {
	final ModelEditor editor;

	NamedElementListPanel(ModelEditor editor, String[] names, ClassifierDescriptor[] documents) {
		super(new GridLayout(0, 1));
		this.editor = editor;
		JPopupMenu menu = new JPopupMenu();
		for (String name : names) {
			JButton open = new JButton(name);
			open.addActionListener(new OpenNamedElementAction(this, name));
			add(open);
			menu.add(name).addActionListener(new SelectNamedElementAction(this, name));
		}
		for (ClassifierDescriptor document : documents) {
			JButton remove = new JButton(document.getDisplayName());
			remove.addActionListener(new RemoveNamedElementAction(this, document));
			add(remove);
		}
		setComponentPopupMenu(menu);
	}
}
