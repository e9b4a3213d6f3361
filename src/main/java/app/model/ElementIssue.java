package app.model;

/**
 * A problem found with a shape on a diagram.
 */
public class ElementIssue extends Problem {
	private final DiagramElement2 view;

	public ElementIssue(DiagramElement2 view, int type, String message, DataNode dataNode) {
		super(type, message, dataNode);
		this.view = view;
	}

	public DiagramElement2 getView() {
		return view;
	}
}
