package app.model;

/**
 * A problem found with a diagram, reported with the repository it was found in.
 */
public class NamedValidationIssue extends Problem {
	private final DiagramElement4 diagram;

	private final ChangeTracker tracker;

	public NamedValidationIssue(DiagramElement4 diagram, ChangeTracker tracker, int type, String message, DataNode dataNode) {
		super(type, message, dataNode);
		this.diagram = diagram;
		this.tracker = tracker;
	}

	public DiagramElement4 getDiagram() {
		return diagram;
	}

	public ChangeTracker getTracker() {
		return tracker;
	}
}
