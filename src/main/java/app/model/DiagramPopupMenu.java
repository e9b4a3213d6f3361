package app.model;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * The popup menu of a diagram in a ModelEditor: per element name an item that selects the project's
 * element of that name in the editor (NamedActionListener7); per stereotype name an item
 * (LabelPopupActionListener) and an item of the Apply submenu (NamePopupActionListener) that give
 * the diagram's selected elements that stereotype; per stereotype an item (ShapePopupActionListener)
 * that gives them that stereotype.
 */
class DiagramPopupMenu extends JPopupMenu {
	final ModelEditor editor;

	final DiagramBase2 diagram;

	DiagramPopupMenu(ModelEditor editor, DiagramBase2 diagram, String[] names, String[] labels, ClassifierDescriptor[] shapes) {
		this.editor = editor;
		this.diagram = diagram;
		for (String name : names)
			add(name).addActionListener(new NamedActionListener7(this, name));
		JMenu apply = new JMenu(MessageCatalog.getInstance().getString("Apply"));
		for (String label : labels) {
			add(label).addActionListener(new LabelPopupActionListener(this, label));
			apply.add(label).addActionListener(new NamePopupActionListener(this, label));
		}
		add(apply);
		for (ClassifierDescriptor shape : shapes)
			add(shape.getCaption()).addActionListener(new ShapePopupActionListener(this, shape));
	}
}
