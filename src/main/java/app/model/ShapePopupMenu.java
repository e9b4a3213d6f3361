package app.model;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * The popup menu of a shape in a ModelEditor: items that select in the editor the project's
 * element of a name (NamedActionListenerShape, and in the Select submenu NamedActionListenerShapeB)
 * or an element given (ActionListenerShape).
 */
class ShapePopupMenu extends JPopupMenu {
	final ModelEditor editor;

	ShapePopupMenu(ModelEditor editor, String[] names, ClassifierDescriptor[] elements) {
		this.editor = editor;
		JMenu select = new JMenu(MessageCatalog.getInstance().getString("Select"));
		for (String name : names) {
			add(name).addActionListener(new NamedActionListenerShape(this, name));
			select.add(name).addActionListener(new NamedActionListenerShapeB(this, name));
		}
		for (ClassifierDescriptor element : elements)
			add(element.getDisplayName()).addActionListener(new ActionListenerShape(this, element));
		add(select);
	}
}
