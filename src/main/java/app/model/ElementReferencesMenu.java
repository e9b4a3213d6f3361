package app.model;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * The popup menu of an element's references in a project session: per element given an item that
 * makes it the session's current element (ItemActionListener6), and per id an item
 * (ParameterActionListener) and an item of the Select submenu (ParameterCopyActionListener) that
 * make the project's element of that id the current one.
 */
class ElementReferencesMenu extends JPopupMenu {
	final ProjectSession frame;

	ElementReferencesMenu(ProjectSession frame, ClassifierDescriptor[] elements, String[] ids) {
		this.frame = frame;
		JMenu select = new JMenu(MessageCatalog.getInstance().getString("Select"));
		for (ClassifierDescriptor element : elements)
			add(element.getDisplayName()).addActionListener(new ItemActionListener6(this, element));
		for (String id : ids) {
			add(id).addActionListener(new ParameterActionListener(this, id));
			select.add(id).addActionListener(new ParameterCopyActionListener(this, id));
		}
		add(select);
	}
}
