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
}
