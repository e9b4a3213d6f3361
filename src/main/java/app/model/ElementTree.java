package app.model;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Shows an element and its children (an ElementTreeModel); its selection is the selected element.
 */
class ElementTree extends JTree {
	private final ElementTreeModel modelTree;

	ElementTree(ChangeTracker repository, ModelNode2 element) {
		this(new ElementTreeModel(repository, element));
	}

	private ElementTree(ElementTreeModel modelTree) {
		super(modelTree);
		this.modelTree = modelTree;
	}

	ElementTreeModel getModelTree() {
		return modelTree;
	}

	/** The selected element, or the top element when none is selected. */
	ModelNode2 getSelection() {
		TreePath path = getSelectionPath();
		Object node = path == null ? modelTree.getRoot() : path.getLastPathComponent();
		return (ModelNode2) ((DefaultMutableTreeNode) node).getUserObject();
	}
}
