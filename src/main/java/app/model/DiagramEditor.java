package app.model;

import java.util.Iterator;

import javax.swing.JPopupMenu;

/**
 * Edits the diagram it shows, its active view. It is its own selection manager: selecting makes the
 * shapes of an element, or of the elements of a name, the selected ones of a diagram. Its popup
 * menu has per name an item that gives the view's selected elements that name (RenameListener)
 * and per element an item that takes the element's shapes off the view (RemoveElementListener).
 */
class DiagramEditor {
	/** The diagram shown, its active view. */
	final DiagramBase2 view;

	final JPopupMenu menu = new JPopupMenu();

	DiagramEditor(DiagramBase2 activeView) {
		this(activeView, new String[0], new ClassifierDescriptor[0]);
	}

	DiagramEditor(DiagramBase2 activeView, String[] names, ClassifierDescriptor[] elements) {
		view = activeView;
		for (String name : names)
			menu.add(name).addActionListener(new RenameListener(this, name));
		for (ClassifierDescriptor element : elements)
			menu.add(element.getDisplayName()).addActionListener(new RemoveElementListener(this, element));
	}

	DiagramEditor getSelectionManager() {
		return this;
	}

	DiagramBase2 getActiveView() {
		return view;
	}

	/** Selects the shapes of the element in the active view and deselects the others. */
	void selectElement(ModelNode2 element) {
		view.selectElement(element);
	}

	/** Selects the shapes of the element, a model node or the node a plugin wrapper wraps. */
	void select(Object element) {
		selectElement(element instanceof ModelElement48 ? ((ModelElement48) element).getModel2() : (ModelNode2) element);
	}

	/** Selects the shapes of the view whose element has the name and deselects the others. */
	void selectByName(String name, DiagramBase2 view) {
		for (Iterator it = view.iterateElements(); it.hasNext();) {
			DiagramElement2 shape = (DiagramElement2) it.next();
			shape.setSelected(shape.getElementModel() != null && name.equals(shape.getElementModel().getName()));
		}
	}
}
