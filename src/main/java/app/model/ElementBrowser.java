package app.model;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * A list of the top-level elements of a repository, its scope, shown by name. It is its own
 * navigator and controller: opening or showing an element lists it when it is not listed yet and
 * selects it; selecting picks a listed element. Its reference and export views show what the
 * element given them refers to and the value of a property.
 */
class ElementBrowser extends JList<ModelNode2> {
	private final ChangeTracker scope;

	private final DefaultListModel<ModelNode2> elements = new DefaultListModel<ModelNode2>();

	private final ReferenceView referenceView = new ReferenceView();

	private final ExportView exportView = new ExportView();

	ElementBrowser(ChangeTracker scope) {
		this.scope = scope;
		for (Iterator it = scope.topLevelElements(); it.hasNext();)
			elements.addElement((ModelNode2) it.next());
		setModel(elements);
		setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focused) {
				return super.getListCellRendererComponent(list, ((ModelNode2) value).getName(), index, selected, focused);
			}
		});
	}

	ElementBrowser getNavigator() {
		return this;
	}

	ElementBrowser getController() {
		return this;
	}

	ChangeTracker getScope() {
		return scope;
	}

	/** The selected element, or null. */
	ModelNode2 getSelection() {
		return getSelectedValue();
	}

	ReferenceView getReferenceView() {
		return referenceView;
	}

	ExportView getExportView() {
		return exportView;
	}

	/** Selects the element when it is listed. */
	void select(ModelNode2 element) {
		setSelectedValue(element, true);
	}

	/** Selects the scope's element of the id when it is listed. */
	void select(String id) {
		select(scope.findElement(id));
	}

	/** Lists the element when it is not listed yet and selects it; null shows nothing. */
	void showElement(ModelNode2 element) {
		if (element != null) {
			if (!elements.contains(element))
				elements.addElement(element);
			select(element);
		}
	}

	/** Shows the element of the qualified name ("A.B.C") in the scope. */
	void showElement(String key, ChangeTracker scope) {
		showElement(scope.findElementByKey(key));
	}

	/** Shows the element of the name in the scope. */
	void open(String name, ChangeTracker scope) {
		showElement(scope.findElementByName(name));
	}

	/** Shows the child of the name of the element. */
	void open(String name, ModelNode2 parent) {
		showElement(parent.getChildByName(name));
	}
}
