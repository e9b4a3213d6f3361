package app.model;

import javax.swing.JPopupMenu;

/**
 * The popup menu of a diagram editor: per name an item that selects the shapes of the elements of
 * that name in the active view (StringActionListener4), and per element given an item that selects
 * its shapes (SelectElementListener).
 */
class ElementContextMenu extends JPopupMenu {
	final DiagramEditor editor;

	ElementContextMenu(DiagramEditor editor, String[] names, ClassifierDescriptor[] elements) {
		this.editor = editor;
		for (String name : names)
			add(name).addActionListener(new StringActionListener4(this, name));
		for (ClassifierDescriptor element : elements)
			add(element.getDisplayName()).addActionListener(new SelectElementListener(this, element));
	}
}
