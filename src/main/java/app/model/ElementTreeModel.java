package app.model;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The tree of an element and its children, shown by name. Adding or removing a child changes the
 * model and builds the tree again.
 */
class ElementTreeModel extends DefaultTreeModel {
	private final ChangeTracker repository;

	private final ModelNode2 element;

	ElementTreeModel(ChangeTracker repository, ModelNode2 element) {
		super(null);
		this.repository = repository;
		this.element = element;
		setRoot(node(element));
	}

	private static DefaultMutableTreeNode node(final ModelNode2 element) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(element) {
			public String toString() {
				return element.getName();
			}
		};
		for (Iterator it = element.childIterator(); it.hasNext();)
			node.add(node((ModelNode2) it.next()));
		return node;
	}

	/** Takes the element out of its parent's children. */
	void remove(ModelNode2 child) {
		child.getParent().removeChild(child);
		setRoot(node(element));
	}

	/** Makes the repository's element of the name a child of the parent; a name it lacks adds nothing. */
	void add(String name, ModelNode2 parent) {
		ModelNode2 child = repository.findElementByName(name);
		if (child != null)
			parent.addChild(child);
		setRoot(node(element));
	}
}
