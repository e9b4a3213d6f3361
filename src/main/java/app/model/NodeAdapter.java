package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Stereotype buttons on a model element: per name a button (NodeAdapterStringActionListener) and an
 * item of its popup menu (NodeAdapterAltStringActionListener) that give the element the stereotype
 * of that name from its repository, and per stereotype given a button that gives it that
 * stereotype (NodeAdapterElementActionListener).
 */
class NodeAdapter extends JPanel {
	final ModelElementBase element;

	NodeAdapter(ModelElementBase element, String[] names, Stereotype[] stereotypes) {
		this.element = element;
		JPopupMenu menu = new JPopupMenu();
		for (String name : names) {
			JButton button = new JButton(name);
			button.addActionListener(new NodeAdapterStringActionListener(this, name));
			add(button);
			menu.add(name).addActionListener(new NodeAdapterAltStringActionListener(this, name));
		}
		for (Stereotype stereotype : stereotypes) {
			JButton button = new JButton(((ModelElement48) stereotype).getName2());
			button.addActionListener(new NodeAdapterElementActionListener(this, stereotype));
			add(button);
		}
		setComponentPopupMenu(menu);
	}
}
