package app.model;

/**
 * A problem found with a model element together with the shape it was found on.
 */
public class ItemIssue extends Problem {
	private final ModelNode2 element;

	private final DiagramElement2 view;

	private final ChangeTracker tracker;

	public ItemIssue(ModelNode2 element, DiagramElement2 view, ChangeTracker tracker, int type, String message, DataNode dataNode) {
		super(type, message, dataNode);
		this.element = element;
		this.view = view;
		this.tracker = tracker;
	}

	public ModelNode2 getElement() {
		return element;
	}

	public DiagramElement2 getView() {
		return view;
	}

	public ChangeTracker getTracker() {
		return tracker;
	}
}
