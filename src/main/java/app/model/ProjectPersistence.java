package app.model;

/**
 * Base of the loaders that read a project from its top DataNode into a UmlProject. As a
 * ProjectReader it answers the top-level nodes of that tree.
 */
public abstract class ProjectPersistence implements ProjectReader {
	protected final DataNode topNode;
	protected final UmlProject umlProject;
	protected final ElementContext context;
	/** The format version of the files the subclass reads, e.g. "20030611". */
	protected final String formatVersion;

	protected ProjectPersistence(DataNode topNode, UmlProject umlProject, ElementContext context,
			String formatVersion) {
		this.topNode = topNode;
		this.umlProject = umlProject;
		this.context = context;
		this.formatVersion = formatVersion;
	}

	/**
	 * Loads the project from topNode into umlProject.
	 */
	protected abstract void loadProject(ModelSupport support);

	@Override
	public DataNode getNode(String tag, int index) {
		return topNode.getChild(tag, index);
	}

	@Override
	public DataNode getRootNode() {
		return topNode;
	}
}
