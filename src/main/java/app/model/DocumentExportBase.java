package app.model;

/**
 * Base of the project documents that read the ProjectLoader layout: writeContent puts the
 * document's content into the project, and subclasses add what their format keeps besides.
 */
public abstract class DocumentExportBase extends ProjectLoader {
	protected final DataNode node;
	protected final UmlProject project;

	protected DocumentExportBase(DataNode node, UmlProject project, ElementContext context, String formatVersion) {
		super(node, project, context, formatVersion);
		this.node = node;
		this.project = project;
	}

	@Override
	protected void loadProject(ModelSupport support) {
		writeContent(support);
	}

	/** Puts properties, models and diagrams of the document into the project. */
	protected void writeContent(ModelSupport support) {
		super.loadProject(support);
	}
}
