package app.model;

import javax.swing.JMenu;

/**
 * The Stereotypes menu of an element: per name an item that gives the element the stereotype of
 * that name from its repository (AddTaggedValueListener), and per stereotype given an item that
 * gives it that stereotype (RemoveElementListener2).
 */
class StereotypeMenu extends JMenu {
	final ModelElementBase element;

	StereotypeMenu(ModelElementBase element, String[] names, Stereotype[] stereotypes) {
		super(MessageCatalog.getInstance().getString("Stereotypes"));
		this.element = element;
		for (String name : names)
			add(name).addActionListener(new AddTaggedValueListener(this, name));
		for (Stereotype stereotype : stereotypes)
			add(((ModelElement48) stereotype).getName2()).addActionListener(new RemoveElementListener2(this, stereotype));
	}
}
