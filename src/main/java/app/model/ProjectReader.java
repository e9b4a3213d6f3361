package app.model;

/**
 * A read project data file: its top-level nodes by tag.
 */
public interface ProjectReader {
	/**
	 * The index-th top-level node with that tag, or null when there are fewer.
	 */
	DataNode getNode(String tag, int index);

	DataNode getRootNode();

	/** The first top-level node with that tag, or null. */
	default DataNode findNode(String tag) {
		return getNode(tag, 0);
	}

	/** The first top-level node with that tag; when there is none, a new one if create is set, else null. */
	default DataNode findOrCreateNode(String tag, boolean create) {
		DataNode node = findNode(tag);
		return node == null && create ? getRootNode().addChild(tag) : node;
	}

	/** The diagram node (DiagramElement.NODE_KEY), or null. */
	default DataNode getDiagramNode() {
		return findNode(DiagramElement.NODE_KEY);
	}

	/** Makes a copy of the node the diagram node, in place of the one there. */
	default void setDiagramNode(DataNode node) {
		getRootNode().replaceChild(DiagramElement.NODE_KEY, node);
	}
}
