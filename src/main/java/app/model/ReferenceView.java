package app.model;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * Lists by name the elements an element refers to under one property (its stereotypes, comments,
 * references, ...).
 */
class ReferenceView extends JList<String> {
	/** Lists the elements of the element's property of the name; none when it has no such list. */
	void showReference(String name, ModelNode2 element) {
		DefaultListModel<String> names = new DefaultListModel<String>();
		ElementReference reference = ((ModelElement35) element).getCollectionProperty(name);
		ModelNode2[] nodes = reference == null ? null : reference.getElements();
		for (int i = 0; nodes != null && i < nodes.length; i++)
			names.addElement(nodes[i].getName());
		setModel(names);
	}
}
