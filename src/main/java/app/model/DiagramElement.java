package app.model;

/**
 * The diagram part of a project data file: the top-level node the diagram loader reads ("UIModel").
 */
public class DiagramElement {

	/** Tag of the diagram node among the top-level nodes of a project data file. */
	public static final String NODE_KEY = "UIModel";

	private final DataNode node;

	public DiagramElement(DataNode node) {
		this.node = node;
	}

	public DataNode getNode() {
		return node;
	}
}
