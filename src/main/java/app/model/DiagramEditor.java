package app.model;

import java.util.Iterator;

/**
 * Edits the diagram it shows, its active view. It is its own selection manager: selecting makes the
 * shapes of an element, or of the elements of a name, the selected ones of a diagram.
 */
class DiagramEditor {
	private final DiagramBase2 activeView;

	DiagramEditor(DiagramBase2 activeView) {
		this.activeView = activeView;
	}

	DiagramEditor getSelectionManager() {
		return this;
	}

	DiagramBase2 getActiveView() {
		return activeView;
	}

	/** Selects the shapes of the element in the active view and deselects the others. */
	void selectElement(ModelNode2 element) {
		for (Iterator it = activeView.iterateElements(); it.hasNext();) {
			DiagramElement2 shape = (DiagramElement2) it.next();
			shape.setSelected(shape.getElementModel() == element);
		}
	}

	/** Selects the shapes of the view whose element has the name and deselects the others. */
	void selectByName(String name, DiagramBase2 view) {
		for (Iterator it = view.iterateElements(); it.hasNext();) {
			DiagramElement2 shape = (DiagramElement2) it.next();
			shape.setSelected(shape.getElementModel() != null && name.equals(shape.getElementModel().getName()));
		}
	}
}
